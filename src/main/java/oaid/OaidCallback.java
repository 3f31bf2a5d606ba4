package oaid;

/**
 * Answer of an OaidProvider: the OAID, or the error that stopped the query.
 */
public interface OaidCallback {

    void onOaid(String oaid);

    void onError(Exception exception);

}
