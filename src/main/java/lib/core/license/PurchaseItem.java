package lib.core.license;

/** A product that can be bought in the shop. */
public class PurchaseItem {
    public final String sku;

    public PurchaseItem(String sku) {
        this.sku = sku;
    }
}
