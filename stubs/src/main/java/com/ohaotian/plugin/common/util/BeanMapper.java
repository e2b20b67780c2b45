package com.ohaotian.plugin.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Stand-in for the company framework's bean copier (not served by Maven Central):
 * copies the same-named properties of each element into a new instance of the target class.
 */
public final class BeanMapper {

    private BeanMapper() {
    }

    public static <T> List<T> mapList(Collection<?> sources, Class<T> targetClass) {
        List<T> targets = new ArrayList<>();
        if (sources == null) {
            return targets;
        }
        for (Object source : sources) {
            T target = BeanUtils.instantiateClass(targetClass);
            if (source != null) {
                BeanUtils.copyProperties(source, target);
            }
            targets.add(target);
        }
        return targets;
    }
}
