/*
 * Concrete subclass of AbstractServiceBase that adds only a no-argument constructor.
 */
package app.parcel2;

public class ServiceBase extends AbstractServiceBase {

    public ServiceBase() {
        super();
    }
}
