/*
 * Runs a form screen where five text fields each take a value picked from a fixed option list
 * shown in a popup, and two image buttons each take one photo. A photo pick runs in order: a
 * camera button stores itself in currImageButton, checkPermission then either calls choosePhoto at
 * once or asks for the camera permission, and onRequestPermissionsResult calls choosePhoto once it
 * is granted. choosePhoto's result callback reads currImageButton to pick the images slot and the
 * view that shows the photo, so that field must be set before the permission check starts.
 */
package com.syrifen.template.ui.recycle

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import com.syrifen.template.R
import com.syrifen.template.dialog.SimpleListDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.template.common.base.BaseActivity
import com.template.common.utils.GlideEngine
import com.template.common.utils.image.GlideImageLoader
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class RecycleActivity : BaseActivity(), View.OnClickListener {

    /**
     * Button whose click started the current photo pick. It stays set after the pick, and the next
     * camera click overwrites it.
     */
    private var currImageButton: ImageButton? = null
    // One slot for each camera button; an empty string marks a slot with no photo yet.
    private val images = arrayListOf("", "")

    override fun getLayoutId(): Int = R.layout.activity_recycle

    override fun initView() {
    }


    override fun setListener() {
        super.setListener()
        // The title bar's left button closes the screen.
        findViewById<CommonTitleBar>(R.id.titleBar)
            .leftImageButton
            .setOnClickListener {
                finish()
            }
        findViewById<CommonTitleBar>(R.id.titleBar)
            .rightTextView
            .setOnClickListener {
            }

        // All five option fields share onClick, which picks the option list from the clicked
        // view's id.
        findViewById<TextView>(R.id.tvBrand).setOnClickListener(this)
        findViewById<TextView>(R.id.tvType).setOnClickListener(this)
        findViewById<TextView>(R.id.tvChunDu).setOnClickListener(this)
        findViewById<TextView>(R.id.tvWaiGuan).setOnClickListener(this)
        findViewById<TextView>(R.id.tvFaPiao).setOnClickListener(this)
        findViewById<ImageButton>(R.id.tvCamera1)
            .setOnClickListener {
                // Stored before the permission check because the photo result may come later,
                // after the permission dialog, through onRequestPermissionsResult.
                currImageButton = findViewById<ImageButton>(R.id.tvCamera1)
                checkPermission()
            }
        findViewById<ImageButton>(R.id.tvCamera2)
            .setOnClickListener {
                currImageButton = findViewById<ImageButton>(R.id.tvCamera2)
                checkPermission()
            }

        findViewById<QMUIRoundButton>(R.id.btnRecycle)
            .setOnClickListener {

            }
    }

    override fun onClick(v: View) {
        // The clicked view's id picks the option list. Only the five ids registered in setListener
        // reach this method, so the else branch, an empty list, is not hit by them.
        val data = when (v.id) {
            R.id.tvBrand -> listOf("周大福", "老凤祥", "周生生", "六福珠宝", "菜百首饰", "老庙黄金", "明牌珠宝", "周大生", "百泰首饰", "中国黄金")
            R.id.tvType -> listOf("金条", "金砖", "金币", "饰品", "其他")
            R.id.tvChunDu -> listOf("9K", "14K", "18K", "22K", "24K")
            R.id.tvWaiGuan -> listOf("9成新", "8成新", "7成新", "有划痕或者磨损", "严重受损")
            R.id.tvFaPiao -> listOf("仅有发票", "仅有证书", "发票证书齐全", "都无")
            else -> listOf()
        }
        val dialog = SimpleListDialog(this, data)
        // The chosen item is written back into the clicked view. The cast holds because every view
        // that uses this listener is a TextView.
        dialog.setOnItemSelected { _, item ->
            (v as TextView).text = item
        }
        // XPopup hosts the custom list dialog and shows it over the activity.
        XPopup.Builder(this)
            .asCustom(dialog)
            .show()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only CAMERA is requested, so index 0 is its result; an interrupted request has none.
        // The request code is not checked.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            choosePhoto()
        } else {
            Toast.makeText(this, "相机权限是拍照必要权限", Toast.LENGTH_LONG).show()
        }
    }

    private fun checkPermission() {
        // Runtime permission checks exist only from API 23. Below that, the permission is granted
        // at install, so the picker opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The user's answer arrives in onRequestPermissionsResult, which opens the picker
                // only when the permission was granted.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
            } else {
                choosePhoto()
            }
        } else {
            choosePhoto()
        }
    }

    private fun choosePhoto() {
        // Opens an image-only gallery that allows one pick and includes a camera entry and a
        // preview, with thumbnails loaded through Glide.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .isCamera(true)
            .enableCrop(false)
            .circleDimmedLayer(true)
            .rotateEnabled(true)
            .setCircleStrokeWidth(3)
            .hideBottomControls(true)
            .withAspectRatio(1, 1)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .scaleEnabled(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // selectionMode(PictureConfig.SINGLE) allows a single pick, so list[0] is the only item.
                override fun onResult(list: MutableList<LocalMedia>) {
                    val localMedia = list[0]
                    // The first camera button fills slot 0, the second one slot 1; a new pick replaces
                    // the slot's photo
                    if (currImageButton == findViewById<ImageButton>(R.id.tvCamera1)) {
                        images[0] = localMedia.androidQToPath
                    } else {
                        images[1] = localMedia.androidQToPath
                    }
                    // Never null here: every path into choosePhoto runs after a camera button has
                    // set it.
                    GlideImageLoader.create(currImageButton!!).loadImage(localMedia.androidQToPath)
                }

                // Cancelling leaves both the images slot and the button's picture unchanged.
                override fun onCancel() {
                }
            })
    }
}
