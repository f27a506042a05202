package com.syvetra.corporatecommons;

/** A feature of the product. */
public interface IFeature {

    boolean isVisible();
}
