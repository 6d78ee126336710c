/*
 * Gives screens the repository's train summary and its stored paper lists per type, with a factory
 * that passes the repository into the constructor.
 */
package com.pribevo.train.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pribevo.train.model.TrainData
import com.pribevo.train.model.TrainPaper
import app.shared.repo.study.StudyRepository

class TrainPapersViewModel(val studyRepository: StudyRepository) : ViewModel() {

    /**
     * Refers to the repository's own LiveData, so observers see its updates.
     */
    var liveTrainData: LiveData<TrainData> = studyRepository.liveTrainData

    class Factory(
        private val studyRepository: StudyRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Returns this view model whatever class is requested.
         */
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TrainPapersViewModel(studyRepository) as T
        }
    }

    fun saveTrainPaper(trainPaper: TrainPaper){
        studyRepository.saveTrainPaper(trainPaper)
    }

    fun getLiveTrainPapers(trainType:Int): LiveData<List<TrainPaper>> {
       return  studyRepository.getLiveTrainPapers(trainType)
    }

}
