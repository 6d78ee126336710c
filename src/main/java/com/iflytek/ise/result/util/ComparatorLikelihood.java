/*
 * Orders Syll objects by ascending wordLikelihood for use in sorting; a non-Syll argument fails
 * the cast with an exception.
 */
package com.iflytek.ise.result.util;

import com.iflytek.ise.result.entity.Syll;

import java.util.Comparator;

public class ComparatorLikelihood implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		
		Syll syll1=(Syll)arg0;
		Syll syll2=(Syll)arg1;
		if(syll1.wordLikelihood<syll2.wordLikelihood){
			return -1;
		}else if(syll1.wordLikelihood>syll2.wordLikelihood){
			return 1;
		}else{
			return 0;
		}
	}

}
