package com.zenralix.policy.annotation;

/**
 * The type of a PolicyItem's value, one per value member of the annotation.
 */
public enum ValueType {
    int32Value,
    int32ArrayValue,
    floatValue,
    stringValue,
    stringArrayValue,
    boolValue,
    doubleValue,
    bytesValue,
    int64Value
}
