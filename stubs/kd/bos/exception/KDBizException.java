// Stand-in for the platform's business exception: an unchecked exception carrying its message.
package kd.bos.exception;

public class KDBizException extends RuntimeException {
    public KDBizException(String message) {
        super(message);
    }
}
