/*
 * Declares a user type that has no members or behavior.
 */
package com.pribevo.zy.model

class ZYUser {
}
