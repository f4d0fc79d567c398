/*
 * Turns objects into strings and back. Platform Base64 serialization is tried first, and fastjson
 * JSON is the fallback when it throws. The JSON variants share one feature set that records nested
 * class names, so typed objects can be rebuilt. Failures in the primary path are only logged as
 * warnings, never rethrown.
 */
package kd.tmc.fpm.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.support.spring.PropertyPreFilters;

import java.util.List;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tmc.fbp.common.util.EmptyUtil;

/**
 * serialize/deserialize
 *
 */
public class FpmSerializeUtil {
    private static final Log logger = LogFactory.getLog(FpmSerializeUtil.class);

    /**
     * The output format depends on whether the platform serializer accepts obj. The deserialize
     * methods try Base64 first for the same reason, so either format can be read back.
     */
    public static String serialize(Object obj) {
        try {
            return SerializationUtils.serializeToBase64(obj);
        } catch (Exception e){
            logger.warn("serialize error: " + e.getMessage(), e);
            return JSON.toJSONString(obj,getSerializeFeature());
        }
    }

    public static String serializeJson(Object obj) {
        return JSON.toJSONString(obj,getSerializeFeature());
    }

    /**
     * Always produces JSON, never Base64. The listed property names are dropped at every nesting
     * level.
     */
    public static String serialize(Object obj, String[] excludeProperties) {
        PropertyPreFilters propertyPreFilters = new PropertyPreFilters();
        PropertyPreFilters.MySimplePropertyPreFilter filter = propertyPreFilters.addFilter();
        filter.addExcludes(excludeProperties);
        return JSON.toJSONString(obj, filter, getSerializeFeature());
    }

    /**
     * An empty string yields null before either decoder runs. The Base64 result is cast unchecked,
     * so a wrong clz only fails later, at the caller's use site.
     */
    public static <T> T deserialize(String serializeStr, Class<T> clz) {
        if(EmptyUtil.isEmpty(serializeStr)){
            return null;
        }
        try {
            return (T)SerializationUtils.deSerializeFromBase64(serializeStr);
        } catch (Exception e) {
            logger.warn("deserialize error: " + e.getMessage(), e);
            return JSON.parseObject(serializeStr, clz);
        }
    }

    public static <T> T deserializeJson(String serializeStr, Class<T> clz) {
        return JSON.parseObject(serializeStr, clz);
    }

    /**
     * Round-trips through serialize and deserialize. The copy is therefore Base64-based or
     * JSON-based, depending on what the platform serializer accepts.
     */
    public static <T> T deepCopy(T bean, Class<T> clazz){
        return deserialize(serialize(bean), clazz);
    }

    /**
     * Unlike deserialize, an empty string is not short-circuited here. It goes straight to the
     * decoders.
     */
    public static <T> List<T> deserializeList(String serializeStr, Class<T> clz) {
        try {
            return (List<T>)SerializationUtils.deSerializeFromBase64(serializeStr);
        } catch (Exception e) {
            logger.warn("deserializeList error: " + e.getMessage(), e);
            return JSON.parseArray(serializeStr, clz);
        }
    }

    /**
     * IgnoreNonFieldGetter skips getters without a backing field. WriteClassName adds type tags to
     * nested values, while NotWriteRootClassName leaves the outermost object untagged. A fresh
     * array is built on every call.
     */
    private static SerializerFeature[] getSerializeFeature() {
        return new SerializerFeature[]{
                SerializerFeature.IgnoreNonFieldGetter,
                SerializerFeature.WriteClassName,
                SerializerFeature.NotWriteRootClassName
        };
    }
}
