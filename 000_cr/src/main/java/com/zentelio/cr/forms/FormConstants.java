package com.zentelio.cr.forms;

/**
 * Marks the classes that store the employee forms (the form services and the forms' XML form).
 */
public interface FormConstants {
}
