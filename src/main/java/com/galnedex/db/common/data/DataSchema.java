/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.galnedex.db.common.data;

public abstract class DataSchema {
}
