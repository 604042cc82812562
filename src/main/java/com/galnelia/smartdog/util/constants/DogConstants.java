package com.galnelia.smartdog.util.constants;

/**
 * Dog related constants
 *
 */
public class DogConstants {
    /**
     * Dog area
     */
    public static final int DOG_AREA = 0;
    /**
     * Dog house
     */
    public static final int DOG_HOUSE = 1;
}
