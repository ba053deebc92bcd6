/*
 * Shows a centered popup where the user enters a title and URL, and can pick an image, for a
 * StarCollectionEntity. When modifyItem is given, its fields prefill the inputs; otherwise the
 * passed title and url do. pickImage opens a gallery limited to one image, stores the chosen path
 * in imagePath and shows it in the given view. The button handlers are separate listener classes
 * that receive this dialog. binding is lateinit, so it can only be used after onCreate has run.
 */
package com.brarafen.oullq.dialog

import android.app.Activity
import android.widget.ImageView

import app.dialog.collect.DismissClickListener
import app.dialog.collect.SaveUrlClickListener
import app.dialog.collect.StoragePermissionClickListener
import app.image.ImageEngine
import app.storage.entity.StarCollectionEntity

import com.brarafen.oullq.R
import com.brarafen.oullq.databinding.DiallogAddBinding
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.CenterPopupView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class AddtoCollectionDialog(
    val mActivity: Activity,
    val title: String?,
    val url: String?,
    val modifyItem: StarCollectionEntity? //修改
) : CenterPopupView(mActivity) {

    lateinit var binding: DiallogAddBinding
    /**
     * Stays empty until an image is picked or an edited item supplies its remark.
     */
    var imagePath: String = ""

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate() {
        // 获取布局中的ViewDataBinding实例
        binding = DiallogAddBinding.bind(popupImplView);
        binding.confirmButton.setOnClickListener(StoragePermissionClickListener(this))
        modifyItem?.let {
            // When editing, the item's remark serves as the image path and is loaded into the
            // confirm button.
            imagePath = modifyItem.remark
            Glide.with(mActivity).load(modifyItem.remark).transform(CenterCrop())
                .placeholder(R.drawable.ic_launcher1)
                .error(R.drawable.ic_launcher1).into(binding.confirmButton)
            binding.titleInput.setText(modifyItem.title)
            binding.contentInput.setText(modifyItem.url)
            // The type is offset by one, so type 1 selects spinner position 0.
            binding.typeSpinner.setSelection(modifyItem.type - 1)
        } ?: run {
            binding.titleInput.setText(title)
            binding.contentInput.setText(url)
        }
        binding.closeButton.setOnClickListener(DismissClickListener(this))
        binding.saveText.setOnClickListener(SaveUrlClickListener(this))
    }

    fun pickImage(imageView: ImageView) {
        // 使用Activity作为上下文
        val model: PictureSelectionModel = PictureSelector.create(mActivity)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
        // Double-checked locking, so only one shared ImageEngine is created even if two callers
        // race.
        if (ImageEngine.instance == null) {
            synchronized(ImageEngine::class.java) {
                if (ImageEngine.instance == null) {
                    ImageEngine.instance = ImageEngine()
                }
            }
        }
        model.setImageEngine(ImageEngine.instance)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    if (result.size > 0) {
                        // Only the first result is used, matching the one-image limit; a null path
                        // is stored as "".
                        val imagePath = result.map { it?.availablePath }[0]
                        this@AddtoCollectionDialog.imagePath = imagePath ?: ""
                        Glide.with(mActivity).load(imagePath).transform(CenterCrop()).into(imageView)
                    }
                }

                // Cancelling leaves imagePath and the shown image unchanged.
                override fun onCancel() {
                }
            })
    }

    override fun getImplLayoutId() = R.layout.diallog_add

}
