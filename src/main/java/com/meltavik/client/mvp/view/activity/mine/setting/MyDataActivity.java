/*
 * Shows and edits the user's profile. On create, the nickname comes from the cached "userdata"
 * record, the avatar URL comes from MyApplication, and the server is asked whether an inviter code
 * is already bound. A photo picked through DialogPhoto reaches uploadPicture, where it is
 * compressed, uploaded and previewed, but it is kept only in the avatar field. save() sends the
 * avatar and the nickname together and updates MyApplication only after the server accepts them.
 * The inviter dialog opens only while hasSuperior is false, and a successful bind reloads the
 * inviter info to set it.
 */
package com.meltavik.client.mvp.view.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.dialog.DialogPhoto;
import com.meltavik.client.utils.interfaces.InterfaceUtils;
import com.meltavik.client.utils.interfaces.UploadPicturesInterface;

import java.io.ByteArrayOutputStream;

import io.paperdb.Paper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My profile: change the avatar (a photo uploaded as base64) and the nickname, and bind the
 * inviter's invitation code once.
 */
public class MyDataActivity extends BaseActivity implements UploadPicturesInterface {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_coderight)
    ImageView ivCoderight;
    private Unbinder unbinder;
    /**
     * URL of the avatar on screen; an upload replaces it locally, and only save() sends it to the
     * server.
     */
    private String avatar;
    /**
     * true once an inviter is bound; the code can then no longer be changed.
     */
    private boolean hasSuperior = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("个人资料");
        // If nothing is stored under "userdata", an empty EntityForSimple is used in its place.
        EntityForSimple user = Paper.book("jyk").read("userdata", new EntityForSimple());
        tvNick.setText(user.getNickname());
        avatar = MyApplication.getAvatar();
        showAvatar();
        // Hands this screen to InterfaceUtils as its UploadPicturesInterface, the interface whose
        // uploadPicture below sends the picked image.
        InterfaceUtils.setListener(this);
        // The photo dialog reports 1 for camera and 2 for gallery; any other value does nothing.
        ivPhoto.setOnClickListener(v -> new DialogPhoto(this).setSureListener(which -> {
            if (which == 1) {
                cameraPhoto();
            } else if (which == 2) {
                systemPhoto();
            }
        }).show());
        getSuperiorInfo();
    }

    private void showAvatar() {
        // The default icon is shown while loading and when the URL is null or fails to load.
        Glide.with(this).load(avatar)
                .apply(new RequestOptions().placeholder(R.mipmap.icon_tx_default).error(R.mipmap.icon_tx_default)).into(ivPhoto);
    }

    private void getSuperiorInfo() {
        ApiUtil.getApiService().superiorInfo(MyApplication.getToken()).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    // Only a reply with code "0" and a non-empty invitation code counts as bound;
                    // any failure leaves hasSuperior false and the dialog available.
                    if (body.getCode().equals("0") && body.getData() != null
                            && !TextUtils.isEmpty(body.getData().getInvitationCode())) {
                        hasSuperior = true;
                        tvCode.setText(body.getData().getInvitationCode());
                        // Hiding the arrow shows the code can no longer be changed.
                        ivCoderight.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {

            }
        });
    }

    @Override
    public void uploadPicture(String path, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bitmap is re-encoded as JPEG at quality 80 whatever its source format, then
        // Base64-encoded on one line (NO_WRAP) for the request.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        String base64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        ApiUtil.getApiService().upload(MyApplication.getToken(), base64).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // The new URL is only shown here; it is persisted when the user saves.
                        avatar = body.getData().getImageUrl();
                        showAvatar();
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("头像上传失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("头像上传失败");
            }
        });
    }

    @OnClick({R.id.back, R.id.ll_invite, R.id.tv_submit})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_invite:
                // Once an inviter is bound, tapping the row does nothing.
                if (!hasSuperior) {
                    EditText input = new EditText(this);
                    new AlertDialog.Builder(this).setTitle("填写邀请码").setView(input)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", (dialog, which) -> bindInviter(input.getText().toString().trim()))
                            .show();
                }
                break;
            case R.id.tv_submit:
                save();
                break;
        }
    }

    private void bindInviter(String code) {
        // The code is trimmed before this check, so input made only of spaces is rejected without
        // a request.
        if (code.isEmpty()) {
            showToast("请输入邀请码");
            return;
        }
        ApiUtil.getApiService().inviteCode(MyApplication.getToken(), code).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        showToast("绑定成功");
                        // Reloads the inviter info, which sets hasSuperior and locks the row.
                        getSuperiorInfo();
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("绑定失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("绑定失败");
            }
        });
    }

    private void save() {
        // An empty or blank nickname is rejected before any request is sent.
        String name = tvNick.getText().toString().trim();
        if (name.isEmpty()) {
            showToast("请输入昵称");
            return;
        }
        // Sends the current avatar field, which is either the URL loaded on create or the last
        // uploaded one.
        ApiUtil.getApiService().memberupdateAvatar(MyApplication.getToken(), avatar, name).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // The app-wide avatar and username change only after the server returns
                        // code "0".
                        MyApplication.setAvatar(avatar);
                        MyApplication.setUsername(name);
                        showToast("保存成功");
                        finish();
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("保存失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("保存失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Opens the profile screen; it needs no extras.
     */
    public static void startActivityInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MyDataActivity.class));
    }
}
