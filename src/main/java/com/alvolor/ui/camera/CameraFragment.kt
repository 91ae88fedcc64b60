/*
 * Takes a photo with the camera or picks one from the gallery, lets the user erase parts of it,
 * then runs ML Kit text recognition and navigates to the result screen. The erasing flag drives a
 * two-step capture button: one tap shows the EraserView over the picture, and the next recognizes
 * its output. Language codes arrive through CameraViewModel LiveData and are cached in fields for
 * navigation. Back finishes the hosting activity.
 */
package com.alvolor.ui.camera

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.R
import capture.CameraController
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.alvolor.TranslateActivity
import com.alvolor.ui.BaseFragment
import app.binding.CameraBinding
import extensions.isActive
import extensions.isFragmentAttached
import app.learning.model.Language
import utils.BitmapLoader
import utils.checkStoragePermission
import widget.EraserView
import common.R as CommonR

class CameraFragment : BaseFragment() {
    private lateinit var eraser: EraserView
    /**
     * True while the EraserView is shown; every call to handleEraseToggle flips it.
     */
    private var erasing = false
    private lateinit var binding: CameraBinding
    private lateinit var camera: CameraController
    private val viewModel: CameraViewModel by viewModels()
    /**
     * Latest values from the view model observers. navigateToResult dereferences both, so they
     * must be set before recognition succeeds.
     */
    private var sourceResult: Language? = null
    private var targetResult: Language? = null

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. A cancelled pick gives a null uri and does nothing, and a
     * bitmap that fails to load is ignored.
     */
    private val imagePicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            BitmapLoader.loadBitmap(requireActivity(), uri)?.let { bitmap ->
                handleEraseToggle(bitmap)
            }
        }
    }

    private fun registerBackHandler() {
        // Tied to viewLifecycleOwner, so the callback goes away with the view. While registered,
        // back finishes the activity instead of popping this destination.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.d("TAG6", "handleOnBackPressed: triggered")
                    (activity as TranslateActivity).finish()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CameraBinding.inflate(inflater, container, false)
        // camera is created only when an activity is attached, yet onViewCreated starts it
        // unconditionally.
        activity?.let {
            camera = CameraController(it, binding.previewView)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackHandler()
        camera.start()
        viewModel.sourceLanguage.observe(viewLifecycleOwner){
            sourceResult = it
        }
        viewModel.targetLanguage.observe(viewLifecycleOwner){
            targetResult = it
        }
        binding.timerText.setOnClickListener {
            // The same button captures while idle and confirms the erase while erasing. The
            // capture callback skips a null bitmap.
            if (erasing) {
                handleEraseToggle(null)
            } else {
                camera.takePicture { bitmap ->
                    bitmap?.let { handleEraseToggle(it) }
                }
            }
        }
        binding.switchIcon.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            if (isRemoving) return@setOnClickListener
            // SDK_INT above 32 means Android 13 or later, where the photo picker launches
            // directly. Older versions go through checkStoragePermission first.
            if (Build.VERSION.SDK_INT > 32) {
                imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else {
                checkStoragePermission(activity, {
                    imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }, "image", false)
            }
        }
        binding.flashIcon.setOnClickListener {
            // Switches between the camera modes 2 and 1
            if (camera.lensFacing == 2) {
                camera.lensFacing = 1
                binding.flashIcon.setImageResource(CommonR.drawable.ic_flash_on)
            } else {
                camera.lensFacing = 2
                binding.flashIcon.setImageResource(CommonR.drawable.ic_flash_off)
            }
            // Restarting applies the new lensFacing value.
            camera.start()
        }
    }

    // First call shows the eraser over the picture, the next one recognizes the erased output
    private fun handleEraseToggle(bitmap: Bitmap?) {
        // Trace: with erasing false and a bitmap, the eraser is shown and erasing becomes true.
        // The next call recognizes the eraser output, or toasts when there is none, and sets
        // erasing false either way, so the following tap captures again. Callers pass null only
        // while erasing, so eraser is initialized whenever it is read.
        if (erasing) {
            eraser.getOutput()?.let { recognizeText(it) }
                ?: Toast.makeText(activity, CommonR.string.nothingSelected, Toast.LENGTH_SHORT).show()
        } else {
            bitmap?.let { showEraser(it) }
        }
        erasing = !erasing
    }

    private fun recognizeText(bitmap: Bitmap) {
        binding.progressBar.visibility = View.VISIBLE
        // Rotation 0 hands the bitmap to recognition unrotated.
        val image = InputImage.fromBitmap(bitmap, 0)
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                if (isActive(activity)&& isFragmentAttached) {
                    (activity as TranslateActivity?)?.runAfterAd{
                        (activity as? TranslateActivity)?.showAdIfNeeded()
                        navigateToResult(visionText.text)
                        binding.timerText.setBackgroundResource(CommonR.drawable.bg_button_capture)
                        binding.timerText.text = ""
                        binding.bottomLayout.visibility = View.GONE
                    }
                }
            }
            .addOnFailureListener { e ->
                if (isActive(activity)&& isFragmentAttached) {
                    Toast.makeText(activity, getString(R.string.recognitionFailed), Toast.LENGTH_SHORT)
                        .show()
                    binding.progressBar.visibility = View.GONE
                    binding.timerText.setBackgroundResource(CommonR.drawable.bg_button_capture)
                    binding.timerText.text = ""
                    binding.bottomLayout.visibility = View.GONE
                }
            }

    }

    private fun navigateToResult(text: String) {
        if (activity == null) return
        binding.progressBar.visibility = View.GONE
        val action = CameraFragmentDirections.actionToResult(
            sourceResult!!.code,
            targetResult!!.code,
            text
        )
        navigateIfCurrent(
            R.id.cameraFragment,
            action
        )
    }

    private fun showEraser(bitmap: Bitmap) {
        eraser = EraserView(context)
        // Clearing controlsLayout before adding the eraser leaves a single EraserView in it.
        binding.controlsLayout.removeAllViews()
        binding.controlsLayout.addView(eraser)
        eraser.setTouchListener {
            binding.timerText.setText(R.string.eraseDone)
            }
        eraser.setBitmap(bitmap)
        binding.timerText.setBackgroundResource(CommonR.drawable.bg_button_erase)
        binding.timerText.setText(CommonR.string.eraseHint)
        // bottomLayout stays visible while erasing. Both the success and failure paths of
        // recognizeText hide it again.
        binding.bottomLayout.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Does not call super, so no state is saved
    }
}
