/*
 * Shows one tab of a paged list of records. Each instance is made through newInstance with a page
 * value, which is sent with every request that getData makes for pages of 20 records; load-more
 * appends the next page. Pull-to-refresh does not reload directly: it posts a
 * MakeRecordsRefreshEntity on EventBus, and refresh(), subscribed on the main thread, resets
 * paging and reloads in every registered instance. For tabs 1 and 4, a Timer ticks once a second
 * and redraws the list through myHandler; it starts once data exists and is cancelled in onStop. A
 * row's button can open a share popup whose card view, held in shareCardView, is snapshot to a
 * bitmap for sharing or for saving to the gallery, with a QR code drawn once the popup is laid
 * out.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.liaoinstan.springview.widget.SpringView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.make.BeginActivity;
import com.meltavik.client.mvp.view.activity.make.MakeMoneyParticularsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.MakeRecordsEntity;
import com.meltavik.client.network.bean.MakeRecordsRefreshEntity;
import com.meltavik.client.utils.ShareUtils;
import com.meltavik.client.utils.adapter.MakeRecordAdapter;
import com.meltavik.client.utils.dialog.ConfirmCancelDialogBlue;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakeRecordFragment extends Fragment {
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views.
     */
    Unbinder unbinder;
    /**
     * Static title and body text passed to ShareUtils.shareImg for both share targets; title goes
     * in first, then text.
     */
    public static String text = "鑫艺拍拍";
    public static String title = "拼赚";

    View rootView;
    /**
     * Backing list for the adapter: cleared when a first-page response arrives, appended to on
     * each successful response, and indexed by click position in initAdapter.
     */
    List<MakeRecordsEntity.DataBean.RecordsBean> datas = new ArrayList<>();
    MakeRecordAdapter mAdapter;
    DefaultFooter defaultFooter;
    /**
     * current is the 1-based page number sent with each request, size is the number of records
     * asked for per page, and page is the tab value read from the arguments; a load-more after the
     * first page sends current 2.
     */
    int current = 1, size = 20, page = 0;
    /**
     * Null whenever no ticking is active. A cancelled Timer cannot schedule again, so both start
     * sites create a new Timer rather than reusing one.
     */
    Timer timer = null;
    /**
     * Created in onCreateView on the main thread, so its messages are handled there; the Timer
     * thread only posts empty messages to it.
     */
    Handler myHandler;
    View popupShareView;
    /**
     * A single PopupWindow made in onCreateView and reused; each share call replaces its content
     * view.
     */
    PopupWindow popupWindowShare;
    /**
     * The card inside the latest share popup, set by initPopupWindowShare and read later by the
     * share and save handlers to take the snapshot.
     */
    CardView shareCardView;

    /**
     * The tab value travels in the arguments bundle under "page" so onCreateView can read it back;
     * the page field is not set here.
     */
    public static MakeRecordFragment newInstance(int page) {
        Bundle args = new Bundle();
        MakeRecordFragment fragment = new MakeRecordFragment();
        args.putInt("page", page);
        Log.e("XSD", "newInstance: " + page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On a first start the list is still empty, so getData starts the timer later; this branch
        // restarts ticking when the fragment returns after onStop cancelled the timer while the
        // data is still held.
        if ((page == 1 || page == 4) && datas.size() > 0 && timer == null) {
            timer = new Timer();
            startTime();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered until onDestroy, so refresh events still arrive after the view is
        // destroyed; onResponse guards that case.
        EventBus.getDefault().register(this);

    }

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(defaultFooter = new DefaultFooter(getActivity()));
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spinner closes at once rather than when data arrives, and the footer text is
                // reset because a fresh first page may have more to load.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                // Posting the event makes every registered instance reload, this one included,
                // each through refresh().
                current = 1;
                EventBus.getDefault().post(new MakeRecordsRefreshEntity());

            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // current is advanced before the request and is rolled back if the request
                // fails.
                current++;
                getData();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_discount_coupon, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // getArguments() returns null unless setArguments was called, so the fragment must be
        // built through newInstance. page must also be set before getData, which sends it.
        page = getArguments().getInt("page");
        popupWindowShare = new PopupWindow();
        // Each message, sent once a second by the Timer, redraws the whole list on the main
        // thread.
        myHandler = new Handler() {
            public void handleMessage(Message msg) {   //定时刷新列表
                super.handleMessage(msg);
                mAdapter.notifyDataSetChanged();
            }
        };

        // The footer and adapter must exist before getData, because its callback updates
        // defaultFooter and mAdapter.
        initSpringView();
        initAdapter();

        getData();
        return rootView;
    }

    private void startTime() {
        // Zero delay and a 1000 ms period: the first tick comes at once, then one per second until
        // cancel. The task runs on the Timer's own thread, so it only posts to myHandler instead
        // of touching views.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cleanup is done for tabs 1 and 4, the tabs getData starts the timer for.
        if (page == 1 || page == 4) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (myHandler != null) {
                // Drops ticks already queued, so none of them redraws the list after the fragment
                // stops.
                myHandler.removeCallbacksAndMessages(null);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MakeRecordAdapter(datas);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The button's action is chosen by its current label: one label opens the share
                // popup for this record, another opens BeginActivity, and any other label does
                // nothing.
                if (view.getId() == R.id.makeButton) {
                    String text = ((TextView) view).getText().toString();
                    Log.e("XSD", "getSpellMakeGoodsId(): " + datas.get(position).getSpellMakeGoodsId());
                    if (text.equals("邀请好友")) {
                        initPopupWindowShare(datas.get(position));
                    } else if (text.equals("再次开团")) {
                        BeginActivity.startActivityInstance(getActivity());
                    }
                } else if (view.getId() == R.id.rl_view) {
                    // Tapping the row opens the details screen with this record's id.
                    MakeMoneyParticularsActivity.startActivityInstance(getActivity(), datas.get(position).getId());
                } else if (view.getId() == R.id.bigQuestion) {
                    // An information dialog only; its confirm listener is empty, so closing it has
                    // no further effect.
                    new ConfirmCancelDialogBlue(getActivity()).setSureListener(() -> {

                    })
                            .show("拼赚收益", "到账时间可能会有延迟，以实际到账时间为准", "", "我知道了", true);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    private void initPopupWindowShare(MakeRecordsEntity.DataBean.RecordsBean data) {
        // An exception anywhere in setup lands in the catch at the end, so the popup is then not
        // shown.
        try {
            // A new layout is inflated on every call, so each popup carries only this record's
            // values.
            popupShareView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.popup_make_share, null, false);
            shareCardView = popupShareView.findViewById(R.id.shareCardView);
            TextView priceTextView = popupShareView.findViewById(R.id.priceTextView);
            priceTextView.setText("" + data.getSpellMakePrice());
            TextView sum = popupShareView.findViewById(R.id.sum);
            sum.setText("￥" + data.getValueAdded());
            ImageView ivCode = popupShareView.findViewById(R.id.image_code);
            ImageView head = popupShareView.findViewById(R.id.headCircleImageView);
            Glide.with(this).load(MyApplication.getAvatar()).into(head);
            ImageView imageView = popupShareView.findViewById(R.id.shareImageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).load(data.getLogo()).into(imageView);
            TextView username = popupShareView.findViewById(R.id.userNameTextView);
            String str = "";
            // Names of four or more characters are masked to the first two characters, two
            // asterisks and the last character, so "abcdef" becomes "ab**f"; shorter names are
            // shown whole.
            if (MyApplication.getUsername().length() >= 4) {
                char[] myChar = MyApplication.getUsername().toCharArray();

                str = str + myChar[0];
                str = str + myChar[1];
                str = str + "*";
                str = str + "*";

                str = str + myChar[MyApplication.getUsername().length() - 1];
                username.setText(str);
            } else
                username.setText(MyApplication.getUsername());


            TextView goodsName = popupShareView.findViewById(R.id.textTitle);
            goodsName.setText(data.getGoodsName());

            TextView timeTextView = popupShareView.findViewById(R.id.timeTextView);
            timeTextView.setText(data.getEndTimeStr());
            //布局完成后按实际宽度生成二维码
            ViewTreeObserver vto = ivCode.getViewTreeObserver();
            // The listener removes itself first, so the code is drawn once. The width is used for
            // both sides, giving a square bitmap before the white edge is trimmed.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ivCode.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    ivCode.getHeight();
                    int width = ivCode.getWidth();//获取宽度
                    Log.e("XSD", "initPopupWindowShare: " + width);
                    ivCode.setImageBitmap(QrCodeGenerator.generateBitmap(data.getShareUrl(), width, width, true));
                }
            });
            //微信
            popupShareView.findViewById(R.id.wx_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The snapshot is taken from shareCardView at click time; if sharing
                        // throws, dismiss is skipped and the popup stays open.
                        ShareUtils.shareImg(getActivity(), title, text, createViewBitmap(shareCardView), SHARE_MEDIA.WEIXIN);
                        popupWindowShare.dismiss();
                    } catch (Exception e) {

                    }
                }
            });
            //关闭
            popupShareView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        popupWindowShare.dismiss();
                    } catch (Exception e) {

                    }
                }
            });

            //朋友圈
            popupShareView.findViewById(R.id.friendLinearLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        ShareUtils.shareImg(getActivity(), title, text, createViewBitmap(shareCardView), SHARE_MEDIA.WEIXIN_CIRCLE);
                        popupWindowShare.dismiss();
                    } catch (Exception e) {
                    }
                }
            });
            //保存到相册
            popupShareView.findViewById(R.id.save_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        initPremissions();
                        popupWindowShare.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            popupWindowShare.setContentView(popupShareView);
            popupWindowShare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowShare.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowShare.setFocusable(true);
            popupWindowShare.setBackgroundDrawable(null);
            // The activity window is dimmed to half opacity while the popup is up, and the dismiss
            // listener sets the same attributes object back to full opacity.
            WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
            getActivity().getWindow().setAttributes(attributes);
            attributes.alpha = 0.5f;
            getActivity().getWindow().setAttributes(attributes);
            popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
                public void onDismiss() {
                    attributes.alpha = 1f;
                    getActivity().getWindow().setAttributes(attributes);
                }
            });
            // The popup fills the window and is focusable, so it takes input until it is
            // dismissed.
            popupWindowShare.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {

        }
    }


    public void initPremissions() {
        // Asks for write access to external storage. When access is granted, the current share
        // card is saved under "xypp" plus the current time in milliseconds; when it is denied,
        // only a log line is written.
        RxPermissions.getInstance(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Log.i("permissions", "btn_more_sametime：" + aBoolean);
                        // Runs after the popup is dismissed; the card it snapshots stays set.
                        Bitmap viewBitmap = createViewBitmap(shareCardView);
                        saveBmp2Gallery(viewBitmap, "xypp" + System.currentTimeMillis());
                    } else {
                        Log.i("permissions", "btn_more_sametime：" + aBoolean);
                    }
                });
    }


    /**
     * Holds the QR encoder; deleteWhite, which it calls, is a static method of the enclosing
     * fragment.
     */
    private static class QrCodeGenerator {

        /**
         * Encodes the content as a QR matrix of the requested size, using UTF-8 text, the highest
         * error-correction level and a one-module margin, and optionally trims the white border.
         * Each set bit becomes an opaque black pixel and each clear bit an opaque white one. Any
         * exception yields null, and that null is what setImageBitmap then receives.
         */
        private static Bitmap generateBitmap(String content, int widthPix, int heightPix, boolean whiteCut) {
            try {
                Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 容错级别
                hints.put(EncodeHintType.MARGIN, 1);   // 设置二维码边框

                QRCodeWriter qrCodeWriter = new QRCodeWriter();
                BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
                if (whiteCut) {
                    bitMatrix = deleteWhite(bitMatrix);   // 删除白边
                }
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                // Pixels are stored row by row: (x, y) sits at y * width + x, so in a 22-wide
                // matrix the point (3, 2) lands at index 47.
                int[] pixels = new int[width * height];

                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                }

                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The stride equals the width because the array holds the rows back to back with
                // no padding.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            } catch (Exception e) {
                return null;
            }
        }

    }

    /**
     * 删除白边
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // getEnclosingRectangle gives the left, top, width and height of the set bits. The copy
        // spans width + 1 by height + 1 modules from that corner, so {4, 4, 21, 21} yields a 22 by
        // 22 matrix read from module (4, 4).
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1])) {
                    resMatrix.set(i, j);
                }
            }
        }
        return resMatrix;
    }

    /**
     * 保存bmp到本地图库
     */
    public void saveBmp2Gallery(Bitmap bmp, String picName) {

// 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        File file = null;

        FileOutputStream fos = null;
        try {
            // Writes to DCIM/Camera/<picName>.jpg on primary external storage at JPEG quality 90,
            // so "xypp12345" becomes xypp12345.jpg.
            file = new File(appDir, picName + ".jpg");
            fos = new FileOutputStream(file.toString());
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
            // On any failure a failure toast shows and the method returns before the scan
            // broadcast; the finally block still runs first.
            return;
        } finally {
            // fos is null when opening the file failed, so only a stream that was opened gets
            // closed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

// 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The media-scanner broadcast with the file's URI lets the gallery list the new picture.
        intent.setData(Uri.fromFile(file));
        getActivity().sendBroadcast(intent);
        Toast.makeText(getActivity(), "已保存到相册", Toast.LENGTH_SHORT).show();
    }

    public Bitmap createViewBitmap(View v) {
        // Captures the view as it currently looks, at its laid-out size. A view not yet laid out
        // has zero width or height, and Bitmap.createBitmap throws for that.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound views.
        unbinder.unbind();
        super.onDestroyView();
    }

    private void getData() {
        Log.e("XSD", "getData: " + page);
        // requestPage keeps the page this call asked for, so onFailure can tell whether current
        // still refers to it.
        final int requestPage = current;
        // The tab value, page number and page size go as strings along with the token. Retrofit
        // runs the callback on the main thread, so it can update views directly.
        ApiUtil.getApiService().getMakeRecords(MyApplication.getToken(), page + "", current + "", size + "").enqueue(new Callback<MakeRecordsEntity>() {
            @Override
            public void onResponse(Call<MakeRecordsEntity> call, Response<MakeRecordsEntity> response) {
                MakeRecordsEntity body = response.body();
                // The bound views are cleared in onDestroyView, and a response arriving after that
                // returns here without touching them.
                if (llDefault == null) {
                    return;
                }
                if (body == null) {
                    // A missing body is handled like a network failure, including the page
                    // rollback.
                    onFailure(call, null);
                    return;
                }
                if (body.getCode() == 0) {
                    // current == 1 marks a fresh first page: old rows are dropped, and the empty
                    // view shows only if this page has no records.
                    if (current == 1) {
                        datas.clear();
                        if (body.getData().getRecords().size() == 0) {
                            llDefault.setVisibility(View.VISIBLE);
                        } else {
                            llDefault.setVisibility(View.GONE);
                        }
                    }

                    // An empty page switches the footer to its end-of-list text; a non-empty page
                    // restores the loading text.
                    if (body.getData().getRecords().size() == 0)
                        defaultFooter.setTest("没有更多了!");
                    else
                        defaultFooter.setTest("加载中...");
                    datas.addAll(body.getData().getRecords());
                    // Ticking starts only for tabs 1 and 4 and only once rows exist; a timer that
                    // is already running is kept.
                    if (datas.size() > 0 && (page == 1 || page == 4)) {
                        if (timer == null) {
                            timer = new Timer();
                            startTime();
                        }

                    }

                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero code shows the empty view and the server's message, and datas
                    // stays as it was.
                    llDefault.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(), body.getMsg(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<MakeRecordsEntity> call, Throwable t) {
                // Only a failed load-more is undone, and only if current has not changed since the
                // request. A failure of page 3 with current still 3 sets it back to 2, while a
                // refresh that has reset current to 1 is left alone.
                if (requestPage > 1 && requestPage == current) {
                    current--;
                }
                // getContext() is null once the fragment is detached, and then the toast is
                // skipped.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MakeRecordsRefreshEntity entity) {
        if (entity != null) {
            current = 1;
            // current is reset before the call, so the response takes the first-page branch and
            // replaces the list.
            getData();
        }
    }
}
