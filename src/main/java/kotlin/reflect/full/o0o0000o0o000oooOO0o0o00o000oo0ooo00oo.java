/*
 * Groups several stateless helpers behind one class: name-table lookups for class descriptors, a
 * JSON number parser that scales and rounds, a logger provider, a supplier that delegates to a
 * shared instance, and an equality test on a size value. None of the methods reads or writes
 * instance state, so any instance gives the same results. The two descriptor lookups both compute
 * a name from the descriptor, then consult different static maps held by
 * OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2.
 */
package kotlin.reflect.full;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.measurement.internal.vuuuVvUvvuuuvvvuuVuu;
import com.google.android.gms.measurement.internal.vuuuuuVuuuuvvvuvuuuuuuuuu_2;
import com.google.android.gms.measurement.internal.vuuvvuuuuuvvuuuuuvuuuu_2;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import logging.LoggerProvider;
import logging.NamedLogger;

import parsing.JsonNumbers;
import parsing.JsonValueParser;

import org.slf4j.helpers.NOPLogger;

import kotlin.jvm.internal.Intrinsics;

public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo implements LoggerProvider, vuuuuuVuuuuvvvuvuuuuuuuuu_2, JsonValueParser {
    /**
     * With no instance fields, final_, super_ and throw_ behave identically and differ only as
     * object identities.
     */
    public static final o0o0000o0o000oooOO0o0o00o000oo0ooo00oo final_ = new o0o0000o0o000oooOO0o0o00o000oo0ooo00oo();
    public static final o0o0000o0o000oooOO0o0o00o000oo0ooo00oo super_ = new o0o0000o0o000oooOO0o0o00o000oo0ooo00oo();
    public static final o0o0000o0o000oooOO0o0o00o000oo0ooo00oo throw_ = new o0o0000o0o000oooOO0o0o00o000oo0ooo00oo();

    /**
     * Maps fqName through the shared do_ table; a missing entry yields null rather than an
     * exception, otherwise the mapped name's if_() value is resolved through builtIns. mapper is
     * only null-checked.
     */
    public static ClassDescriptor case_(o0o0000o0o000oooOO0o0o00o000oo0ooo00oo mapper, FqName fqName, KotlinBuiltIns builtIns) {
        Objects.requireNonNull(mapper);
        Intrinsics.checkNotNullParameter(builtIns, "builtIns");
        kotlin.reflect.jvm.internal.impl.name.O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 mapped = kotlin.reflect.jvm.internal.impl.builtins.jvm.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2.do_.else_(fqName);
        return mapped != null ? builtIns.break_(mapped.if_()) : null;
    }

    /**
     * Looks the descriptor's computed name up in class_ and resolves the found FqName against the
     * descriptor's own built-ins; unlike case_, a name with no entry raises
     * IllegalArgumentException instead of returning null.
     */
    public ClassDescriptor if_(ClassDescriptor descriptor) {
        kotlin.reflect.jvm.internal.impl.name.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 descriptorName = kotlin.reflect.jvm.internal.impl.resolve.ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2.else_(descriptor);
        kotlin.reflect.jvm.internal.impl.builtins.jvm.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 map = kotlin.reflect.jvm.internal.impl.builtins.jvm.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2.do_;
        FqName oppositeName = kotlin.reflect.jvm.internal.impl.builtins.jvm.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2.class_.get(descriptorName);
        if (oppositeName == null) {
            throw new IllegalArgumentException("Given class " + descriptor + " is not a read-only collection");
        }
        ClassDescriptor opposite = DescriptorUtilsKt.try_(descriptor).break_(oppositeName);
        Intrinsics.checkNotNullExpressionValue(opposite, "descriptor.builtIns.getB…Name(oppositeClassFqName)");
        return opposite;
    }

    /**
     * Pure membership test: true only when the computed name is a key of catch_, so unknown
     * classes give false and never throw.
     */
    public boolean new_(ClassDescriptor mutable) {
        Intrinsics.checkNotNullParameter(mutable, "mutable");
        kotlin.reflect.jvm.internal.impl.builtins.jvm.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 map = kotlin.reflect.jvm.internal.impl.builtins.jvm.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2.do_;
        kotlin.reflect.jvm.internal.impl.name.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 mutableName = kotlin.reflect.jvm.internal.impl.resolve.ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2.else_(mutable);
        return kotlin.reflect.jvm.internal.impl.builtins.jvm.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2.catch_.containsKey(mutableName);
    }

    /**
     * Multiplies before rounding, so a value of 2.4 at scale 1.5 gives 3.6, which becomes 4;
     * Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2. The rounded number is
     * returned boxed.
     */
    @Override // parsing.JsonValueParser
    public Object parse(JsonReader jsonReader, float scale) {
        return Math.round(JsonNumbers.readValue(jsonReader) * scale);
    }

    /**
     * Every name, null included, receives the same shared no-op logger, so nothing logged through
     * it is recorded.
     */
    @Override // logging.LoggerProvider
    public NamedLogger getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }

    /**
     * The result is break_() applied to what k5_2.super_.zza() returns; nothing from this instance
     * takes part.
     */
    @Override // com.google.android.gms.measurement.internal.vuuuuuVuuuuvvvuvuuuuuuuuu_2
    public Object zza() {
        vuuvvuuuuuvvuuuuuvuuuu_2 ignored = vuuuVvUvvuuuvvvuuVuu.if_;
        return k5_2.super_.zza().break_();
    }

    /**
     * Intrinsics.areEqual tolerates null, so a null size is false unless for_ is also null, and
     * matching uses equals rather than identity.
     */
    public static final boolean try_(coil.size.ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2 size) {
        return Intrinsics.areEqual(size, coil.size.ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2.for_);
    }
}
