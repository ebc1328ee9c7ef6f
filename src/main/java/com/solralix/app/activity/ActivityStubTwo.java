/*
 * Declares another empty final class, likewise without fields or methods.
 */
package com.solralix.app.activity;

public final class ActivityStubTwo {
}
