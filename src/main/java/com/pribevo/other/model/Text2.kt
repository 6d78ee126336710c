/*
 * Pairs two mutable strings, text and text1, in one holder.
 */
package com.pribevo.other.model

class Text2(var text: String, var text1: String)
