package org.slf4j.helpers;

/**
 * Stand-in for an slf4j helper type under an obfuscated name (slf4j is not on the class path, and
 * no version has this name); app.box.ParamBox only holds a reference to one.
 */
public class HelperPlaceholder {
}
