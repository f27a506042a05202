package feature.license.info;

/**
 * One licence of the user's account: the product it is for and its activation code.
 */
public class LicenseItem {
    public final String name;
    public final String activationCode;

    public LicenseItem(String name, String activationCode) {
        this.name = name;
        this.activationCode = activationCode;
    }
}
