package consumer;

/**
 * Takes one object to log (LogBridge hands it to Logger).
 */
public interface LogConsumer {

    void log(Object object);

}
