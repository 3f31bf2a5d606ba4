/*
 * Forwards each object passed to log() unchanged to Logger.print().
 */
package app.logging;

import consumer.LogConsumer;
import log.Logger;

public class LogBridge implements LogConsumer {
    @Override
    public void log(Object object) {
        Logger.print(object);
    }
}
