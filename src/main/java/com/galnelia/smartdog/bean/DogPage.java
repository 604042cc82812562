/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.galnelia.smartdog.bean;

public class DogPage {

}
