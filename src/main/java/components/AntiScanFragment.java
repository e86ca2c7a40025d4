package components;

/**
 * Container handed to a component factory (IntentCreator). Its callers read nothing from it yet.
 */
public interface AntiScanFragment {
}
