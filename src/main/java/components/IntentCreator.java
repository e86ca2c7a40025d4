package components;

/**
 * Factory of one component, given the container that holds the components it depends on.
 */
public interface IntentCreator {
    Object create(AntiScanFragment container);
}
