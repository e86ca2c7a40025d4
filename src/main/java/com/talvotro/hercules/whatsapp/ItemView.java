/*
 * Empty marker type, implemented by GroupView and held by its adapters.
 */
package com.talvotro.hercules.whatsapp;

public interface ItemView {
}
