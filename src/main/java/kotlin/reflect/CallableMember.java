package kotlin.reflect;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import kotlin.reflect.full.IllegalCallableAccessException;

/**
 * A callable member: call takes arguments by position, and callBy keys them by parameter.
 */
public interface CallableMember<R> extends KAnnotatedElement {
    R call(Object... args);

    /**
     * Parameters left out of the map are not filled positionally.
     */
    R callBy(Map<KParameter, ? extends Object> args) throws InstantiationException, InvocationTargetException, IllegalCallableAccessException;

    String getName();

    List<KParameter> getParameters();

    KType getReturnType();

    List<KTypeParameter> getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
