package app.core;

/**
 * Only passes handle to EntityRef and declares nothing else.
 */
public class WrapperM extends EntityRef {
    public WrapperM(Object handle) {
        super(handle);
    }
}
