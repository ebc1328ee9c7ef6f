/*
 * Declares an empty public class with no fields or methods.
 */
package com.solralix.app.adapter;

public class ProductAttributeSelectorAdapter {
}
