/*
 * Declares an empty ViewModel with no state or behaviour of its own.
 */
package com.pribevo.study.vm;

import androidx.lifecycle.ViewModel;

public class StudyViewModel extends ViewModel {

}
