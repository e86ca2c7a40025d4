package app.parcel2;

import app.referrer.aidl.ReferrerServiceStub;

/**
 * Joins ReferrerServiceStub with ServiceInterface and declares no members beyond its constructor.
 */
public abstract class AbstractServiceBase extends ReferrerServiceStub implements ServiceInterface {

    public AbstractServiceBase() {
        super();
    }
}
