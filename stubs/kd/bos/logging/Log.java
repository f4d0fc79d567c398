// Stand-in for the platform's logger: hands on to java.util.logging.
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {
    private final Logger logger;

    Log(Logger logger) {
        this.logger = logger;
    }

    public void warn(String message, Throwable e) {
        logger.log(Level.WARNING, message, e);
    }
}
