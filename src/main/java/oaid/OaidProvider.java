package oaid;

/**
 * A source of the device's OAID (open anonymous device id).
 */
public interface OaidProvider {

    boolean isSupported();

    void requestOaid(OaidCallback callback);

}
