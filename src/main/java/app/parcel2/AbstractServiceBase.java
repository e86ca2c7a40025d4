package app.parcel2;

import ipc.StubBase;

/**
 * Joins StubBase with ServiceInterface and declares no members beyond its constructor.
 */
public abstract class AbstractServiceBase extends StubBase implements ServiceInterface {

    public AbstractServiceBase() {
        super();
    }
}
