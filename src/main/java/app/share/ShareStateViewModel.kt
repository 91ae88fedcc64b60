package app.share

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * levelCompleted is the read-only view of mutableFlag. Both start false.
 */
open class ShareStateViewModel(application: Application) : AndroidViewModel(application) {
    val mutableFlag = MutableLiveData<Boolean>(false)
    val levelCompleted: LiveData<Boolean> = mutableFlag
}
