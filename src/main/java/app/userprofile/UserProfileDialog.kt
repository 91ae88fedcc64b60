/*
 * A dialog that lets the user edit their name and choose an avatar from two default avatars plus
 * the badges they have gained. onCreate wires the views in a fixed order, and the adapter is
 * created first because loading badges and setting the avatar both use it. User data comes from
 * LiveData observed through a lifecycle owner that is started in onStart and stopped in onStop.
 * Badge loading and user saves run in GlobalScope coroutines, and adapter updates are posted back
 * to the main thread. Choosing an avatar saves the user at once, while the name is saved only by
 * the save button.
 */
package app.userprofile

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import app.badge.BadgeIds
import app.badge.BadgeRepoHelper
import app.data.UserProgressRepository
import i5.DialogUserLevelBinding as UserProfileDialogBinding
import com.galnedex.db.badge.BadgeTypeModel
import com.galnedex.db.user.User
import com.galnedex.util.LifecycleRegistryOwner
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserProfileDialog(context: Context) : Dialog(context) {

    private lateinit var binding: UserProfileDialogBinding
    private lateinit var adapter: BadgeAdapter
    /**
     * Null until the user LiveData emits, and while it is null, neither the save button nor avatar
     * selection persists anything.
     */
    private var currentUser: User? = null
    /**
     * Holds the latest text in the name field, including text put there by setText, so that later
     * LiveData emissions do not overwrite what the user typed.
     */
    private var currentUserName: String? = null
    private var initialUserName: String? = null

    private lateinit var userRepoHelper: UserProgressRepository
    /**
     * Serves only as the lifecycle owner for observing user LiveData, and it is started and
     * stopped together with the dialog.
     */
    private val viewModel by lazy {
        LifecycleRegistryOwner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserProfileDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupBadgeList()

        setupCloseButton()

        setupUserName()

        loadGainedBadges()

        setupSaveButton()

        // Replaces the default window background with a transparent one, so that only the inflated
        // layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun loadGainedBadges() {
        GlobalScope.launch(Dispatchers.IO) {
            val allBadgeTypeModels = BadgeRepoHelper.getInstance(context).getAllBadgeTypeModels()
            val gainedList = allBadgeTypeModels.filter {
                it.isGained
            }
            populateBadges(gainedList)
        }
    }

    private fun setupCloseButton() {
        binding.closeButton.setOnClickListener { dismiss() }
    }

    private fun setupUserName() {
        binding.userNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                currentUserName = s?.toString()
                Log.d("UserProfileDialogLog", "onTextChanged: curUsername:$currentUserName")

            }

            override fun afterTextChanged(s: Editable?) {}
        })

        userRepoHelper = UserProgressRepository.getInstance(context)

        //observe user livedata
        userRepoHelper.userLiveData.observe(viewModel) {
            currentUser = it
            Log.d("UserProfileDialogLog", "onCreate: curUser:$currentUser")

            // The name is filled in only while the field is empty, and because that setText fires
            // onTextChanged, currentUserName becomes non-empty and later emissions keep the user's
            // edits.
            if (currentUserName.isNullOrEmpty()) {
                binding.userNameInput.setText(currentUser?.userName)
            }
            if (initialUserName.isNullOrEmpty()) {
                initialUserName = currentUser?.userName
            }

            // When the user has both an avatar image and a default avatar, the default avatar wins
            // because it is applied last, and each call also moves the adapter's selection marker.
            currentUser?.getAvatarImage()?.let {
                setAvatarImage(it)
            }

            currentUser?.defaultAvatar?.let {
                setAvatarImage(it)
            }
        }
    }

    private fun setupBadgeList() {
        adapter = BadgeAdapter(::onBadgeSelected)

        binding.badgesRecyclerView.adapter = adapter

        GlobalScope.launch(Dispatchers.IO) {
            val allBadgeTypeModels =
                BadgeRepoHelper.getInstance(context).getAllBadgeTypeModels()
            Log.d(
                "UserProfileDialogLog",
                "configRv: allBadgeTypeModels.size:${allBadgeTypeModels.size}"
            )
            val gainedList = allBadgeTypeModels.filter {
                it.isGained
            }
            Log.d("UserProfileDialogLog", "configRv: gainedList.size:${gainedList.size}")

            populateBadges(gainedList)
        }
    }

    /**
     * The badge model takes priority, and the two avatar fields are kept exclusive by setting one
     * and clearing the other. If the model's active icon is null, the shown image stays the same
     * but the fields are still saved.
     */
    private fun onBadgeSelected(model: ProfileBadge) {
        if (model.badgeTypeModel != null) {

            model.badgeTypeModel.getIconActiveByName()?.let { it1 -> setAvatarImage(it1) }

            currentUser?.badgeTypeModelNameForAvatar = model.badgeTypeModel.name
            currentUser?.defaultAvatar = null
            saveUserAvatar()
        } else if (model.defaultBadge != null) {
            setAvatarImage(model.defaultBadge)

            currentUser?.badgeTypeModelNameForAvatar = null
            currentUser?.defaultAvatar = model.defaultBadge
            saveUserAvatar()
        }
    }

    private fun setupSaveButton() {
        // The analytics event is logged on every click, but the save needs a loaded user and a
        // non-empty name, and with an empty name the dialog stays open.
        binding.saveButton.setOnClickListener {
            FirebaseAnalytics.getInstance(context).logEvent("user_profile_save_clicked", null)
            Log.d(
                "UserProfileDialogLog",
                "onCreate: curUser?.userName:${currentUser?.userName}"
            )
            currentUser?.let { user ->
                if (binding.userNameInput.text?.toString()?.isNotEmpty() == true) {

                    user.userName = binding.userNameInput.text.toString()
                    Log.d(
                        "UserProfileDialogLog",
                        "onCreate: inside save curUser?.userName:${currentUser?.userName}"
                    )

                    // The save runs on IO while the dialog is dismissed at once, without waiting
                    // for the write to finish.
                    GlobalScope.launch(Dispatchers.IO) {
                        userRepoHelper.saveUser(currentUser!!)
                    }
                    dismiss()
                }
            }
        }
    }

    /**
     * The two default avatars always come first, followed by one row per gained badge, so three
     * gained badges give five rows. The list is built on the calling IO thread and handed to the
     * adapter on Main.
     */
    private fun populateBadges(it: List<BadgeTypeModel>) {
        val badgeList = mutableListOf(
            ProfileBadge(BadgeIds.DEFAULT_AVATAR_FIRST, null),
            ProfileBadge(BadgeIds.DEFAULT_AVATAR_SECOND, null)
        )
        it.forEach { badge ->
            badgeList.add(ProfileBadge(null, badge))
        }
        GlobalScope.launch(Dispatchers.Main) {
            adapter.setItems(badgeList)
        }
    }

    /**
     * Updates the large avatar view and the adapter's selection marker together.
     */
    private fun setAvatarImage(resId: Int) {
        binding.avatarImage.setImageResource(resId)
        adapter.setSelectedIcon(resId)
    }

    companion object {}

    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stop()
        // Detaches the observer so that no emissions reach this dialog after it stops, and it
        // relies on userRepoHelper having been set in setupUserName during onCreate.
        userRepoHelper.userLiveData.removeObservers(viewModel)
    }

    private fun saveUserAvatar() {
        // With no dispatcher given, this runs on Dispatchers.Default rather than IO.
        GlobalScope.launch {
            currentUser?.let {
                userRepoHelper.saveUser(it)
            }
        }
    }

}
