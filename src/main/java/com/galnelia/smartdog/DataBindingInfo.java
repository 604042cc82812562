/*
 * An empty public class: it declares no fields, methods or constructors.
 */
package com.galnelia.smartdog;

public class DataBindingInfo {
}
