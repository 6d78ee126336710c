/*
 * Empty ViewModel subclass with no state or methods of its own.
 */
package com.pribevo.other.exam;

import androidx.lifecycle.ViewModel;

public class ExamQueryViewModel extends ViewModel
{
}
