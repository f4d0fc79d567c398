// Stand-in for the platform's serializer: Java serialization written as Base64 text, and read back.
package kd.bos.dataentity.serialization;

import java.io.Serializable;
import java.util.Base64;

public class SerializationUtils {
    public static String serializeToBase64(Object obj) {
        return Base64.getEncoder().encodeToString(org.apache.commons.lang3.SerializationUtils.serialize((Serializable) obj));
    }

    public static Object deSerializeFromBase64(String str) {
        return org.apache.commons.lang3.SerializationUtils.deserialize(Base64.getDecoder().decode(str));
    }
}
