/*
 * Shows one collection's details screen: onCreate reads the goods id from the launching intent,
 * builds the views, attaches a list adapter with a header and footer, then fetches the collection
 * from the API. The response fills the header fields and the item list, and the adapter is
 * refreshed; tapping an item opens an auction, purchase or collection screen depending on its
 * type. The share button builds a popup card with a QR code, which can be shared to the WEIXIN and
 * WEIXIN_CIRCLE targets or saved as a JPEG after a storage permission request. entity, name and
 * voListBeans are set by the fetch and read later by the share card, so sharing waits for a
 * successful load.
 */
package com.meltavik.client.mvp.view.activity.collection;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.main.MainAuctionParticularsActivity;
import com.meltavik.client.mvp.view.activity.main.MainOutrightPurchaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.CollectionParticularsEntity;
import com.meltavik.client.utils.ActivityUtils;
import com.meltavik.client.utils.ShareUtils;
import com.meltavik.client.utils.adapter.CollectionParticularsAdapter;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionParticularsActivity extends BaseActivity implements View.OnClickListener {
    Unbinder unbinder;
    View headView;
    View footView;
    /**
     * Bound by ButterKnife from headView in initView, so these four views live inside the list
     * header, not the content root, and are nulled again by unbinder in onDestroy.
     */
    @BindView(R.id.image)
    SubsamplingScaleImageView image;
    @BindView(R.id.collectionNumber)
    TextView collectionNumber;
    @BindView(R.id.collectionName)
    TextView collectionName;
    @BindView(R.id.collectionAttribute)
    TextView collectionAttribute;
    TextView tvTitle;
    ImageView commodityDetailsNewShare;
    private PopupWindow popupWindowShare;
    View popupShareView;
    RecyclerView particularsRecyclerView;
    String url = "";
    LinearLayout collectionLinearLayout;
    public Bundle bundle;
    public Intent intent;
    CollectionParticularsAdapter collectionParticularsAdapter;
    View rootView;
    CardView shareCardView;
    /**
     * Static, so every instance of this activity uses the same share title and text; both are
     * passed to ShareUtils.shareImg from the popup.
     */
    public static String title = "";
    public static String text = "";
    String goodsId = "";
    /**
     * The adapter gets this same list object, so the fetch appends to it and then notifies the
     * adapter, and item clicks index into it by position.
     */
    List<CollectionParticularsEntity.DataBean.VoListBean> voListBeans = new ArrayList<>();
    /**
     * Null until a response arrives; the share button checks it before building the card.
     */
    CollectionParticularsEntity entity;
    /**
     * Goods names joined in onResponse, reused by the share card.
     */
    String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand and kept so initView can look up views in it and the share popup can
        // anchor to it.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_particulars_collector, null, false);
        setContentView(rootView);
        // The extra key must match the one written by startActivityInstance.
        goodsId = getIntent().getStringExtra("goodsId");
        // Order matters: initView creates headView and footView and binds the header fields before
        // initAdapter attaches them and before initData's callback writes to them.
        initView();

        initAdapter();
        initData();
        Log.e("XSDMyApplication", "initData: " + "\n--------" + goodsId + "\n--------" + MyApplication.userId);
        Log.e("XSDauctionId", goodsId);
    }

    private void initAdapter() {
        // Appends made to voListBeans later show up once notifyDataSetChanged is called.
        collectionParticularsAdapter = new CollectionParticularsAdapter(voListBeans);
        collectionParticularsAdapter.addHeaderView(headView);
        collectionParticularsAdapter.addFooterView(footView);
        particularsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        collectionParticularsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 opens an auction screen with the current user id, type 2 an outright
                // purchase screen, type 3 another instance of this screen for a nested collection;
                // any other type does nothing.
                if (voListBeans.get(position).getType() == 1) {
                    MainAuctionParticularsActivity.startActivityInstance(CollectionParticularsActivity.this, voListBeans.get(position).getId(), MyApplication.getUserId_2());
                } else if (voListBeans.get(position).getType() == 2) {
                    MainOutrightPurchaseActivity.startActivityInstance(CollectionParticularsActivity.this, voListBeans.get(position).getId());
                } else if (voListBeans.get(position).getType() == 3) {
                    CollectionParticularsActivity.startActivityInstance(CollectionParticularsActivity.this, voListBeans.get(position).getId());
                }

            }
        });
        particularsRecyclerView.setAdapter(collectionParticularsAdapter);
    }


    private void initView() {
        headView = LayoutInflater.from(this).inflate(R.layout.head_collection_particulars, null, false);
        footView = LayoutInflater.from(this).inflate(R.layout.bottom_collection_particulars, null, false);
        // Binds image, collectionNumber, collectionName and collectionAttribute from the header
        // layout; the returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, headView);
        tvTitle = rootView.findViewById(R.id.tv_title);
        particularsRecyclerView = rootView.findViewById(R.id.particularsRecyclerView);
        collectionLinearLayout = rootView.findViewById(R.id.collectionLinearLayout);
        commodityDetailsNewShare = rootView.findViewById(R.id.commodityDetailsNewShare);
        ActivityUtils.addDestroyPurchaseActivity(CollectionParticularsActivity.this);
        rootView.findViewById(R.id.back).setOnClickListener(this);
        commodityDetailsNewShare.setOnClickListener(this);
        // Top padding equal to the status bar height keeps the title row below it.
        int stateBar = MyApplication.getStateBar(this);
        collectionLinearLayout.setPadding(0, stateBar, 0, 0);
        // Created empty here; its content view is rebuilt on every share click.
        popupWindowShare = new PopupWindow();
        tvTitle.setText("个人收藏馆");

    }


    private void initData() {
        Log.e("XSD", "auctionId: " + goodsId + "userId" + MyApplication.userId);
        // Asynchronous request with the user token and goods id; the result arrives on one of the
        // callbacks below.
        ApiUtil.getApiService()
                .getCollectionInfo(
                        MyApplication.getToken(),
                        goodsId
                )
                .enqueue(new Callback<CollectionParticularsEntity>() {
                    @Override
                    public void onResponse(Call<CollectionParticularsEntity> call, Response<CollectionParticularsEntity> response) {
                        // The header views are unbound once the screen is destroyed.
                        if (isDestroyed()) {
                            return;
                        }
                        // A missing body, as Retrofit gives for an error status, shows a
                        // load-failure toast and leaves the screen empty.
                        if (response.body() == null) {
                            showToast("加载失败");
                            return;
                        }
                        entity = response.body();
                        // Code 0 marks success; any other code shows the server's message.
                        if (entity.getCode() == 0) {
                            // Downloads the intro image to a file first, because the subsampling
                            // view takes a file URI rather than a Glide target.
                            Glide.with(image.getContext())
                                    .load(entity.getData().getIntroduceImage())
                                    .downloadOnly(new SimpleTarget<File>() {
                                        @Override
                                        public void onResourceReady(File resource, Transition<? super File> transition) {
                                            image.setImage(ImageSource.uri(Uri.fromFile(resource)));
                                        }
                                    });
                            // Reset before joining, since the loop below walks the whole list,
                            // including entries appended earlier.
                            name = "";
                            voListBeans.addAll(entity.getData().getVoList());
                            // Wraps each goods name in 《》 and separates them with " | ", with no
                            // separator after the last; names A, B, C give 《A》 | 《B》 | 《C》.
                            for (int i = 0; i < voListBeans.size(); i++) {
                                Log.e("XSD", "onResponse: " + voListBeans.get(i).getGoodsName());
                                if (i == voListBeans.size() - 1) {
                                    name += "《" + voListBeans.get(i).getGoodsName() + "》";
                                } else {
                                    name += "《" + voListBeans.get(i).getGoodsName() + "》 | ";
                                }
                            }
                            // headImage holds a JSON array of strings; Gson turns it into the list
                            // stored with setImages, e.g. ["a.jpg","b.jpg"] becomes two entries.
                            for (int i = 0; i < voListBeans.size(); i++) {
                                voListBeans.get(i).setImages(new Gson().fromJson(voListBeans.get(i).getHeadImage(), new TypeToken<ArrayList<String>>() {
                                }.getType()));
                            }
                            // Line breaks inside names are stripped for the header only; the share
                            // card shows name as built.
                            collectionName.setText("藏品名称：" + name.replace("\n", ""));
                            collectionAttribute.setText("藏品属性：" + entity.getData().getGoodsProperties());
                            // The count shown is the size of voListBeans.
                            collectionNumber.setText("藏品数量：" + voListBeans.size() + "件");
                            // One full refresh after the appends, since the list object itself
                            // never changes.
                            collectionParticularsAdapter.notifyDataSetChanged();
                        } else {
                            showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<CollectionParticularsEntity> call, Throwable t) {
                        // A network failure is only logged; no toast is shown.
                        Log.d("json", t.toString());
                    }
                });
    }

    /**
     * Entry point for other screens, including this one for type-3 items.
     */
    public static void startActivityInstance(Context context, String goodsId) {
        Log.e("XSD", "startActivityInstance: " + goodsId);
        Intent intent_buy = new Intent(context, CollectionParticularsActivity.class);
        intent_buy.putExtra("goodsId", goodsId);
        context.startActivity(intent_buy);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the four header fields bound in initView; calling unbind a second time would
        // throw.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // Both back ids close the screen; the share button opens the popup only after a successful
        // load.
        switch (v.getId()) {
            case R.id.back1:
                finish();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.commodityDetailsNewShare:
                // The card is drawn from the loaded collection.
                if (entity != null && entity.getCode() == 0) {
                    initPopupWindowShare();
                }
                break;
        }
    }

    /**
     * Banner image loader that hands any URL or resource object to Glide, tied to this activity's
     * lifecycle.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object url, ImageView imageView) {
            Glide.with(CollectionParticularsActivity.this).load(url).into(imageView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it can complete share flows that returned through
        // another activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initPopupWindowShare() {
        // A new popup view is inflated on each click; its text views are locals that shadow the
        // header fields of the same names.
        popupShareView = LayoutInflater.from(this).inflate(R.layout.popup_collection, null, false);
        shareCardView = popupShareView.findViewById(R.id.shareCardView);
        ImageView image_code = popupShareView.findViewById(R.id.image_code);
        ImageView shareImageView = popupShareView.findViewById(R.id.shareImageView);
        TextView collectionNumber = popupShareView.findViewById(R.id.collectionNumber);
        TextView collectionName = popupShareView.findViewById(R.id.collectionName);
        TextView collectionAttribute = popupShareView.findViewById(R.id.collectionAttribute);
        collectionName.setText("藏品名称：" + name);
        collectionAttribute.setText("藏品属性：" + entity.getData().getGoodsProperties());
        collectionNumber.setText("藏品数量：" + voListBeans.size() + "件");
        Glide.with(this).load(entity.getData().getShareImage()).into(shareImageView);
        // The QR code needs the image view's real size, so it is drawn after the first layout
        // pass; the listener removes itself so it runs once.
        image_code.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                image_code.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = image_code.getHeight();
                int width = image_code.getWidth();
                Log.e("XSD", "initPopupWindowShare: " + width);
                // Width is used for both sides so the code is square; generateBitmap returns null
                // if encoding fails.
                image_code.setImageBitmap(QrCodeGenerator.generateBitmap(entity.getData().getShareUrl(), width, width, true));
            }
        });


        //微信
        popupShareView.findViewById(R.id.wx_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // createViewBitmap snapshots the card as currently drawn; any exception here,
                    // including one from a zero-size card, is swallowed and the popup stays open.
                    ShareUtils.shareImg(CollectionParticularsActivity.this, title,
                            text, createViewBitmap(shareCardView), SHARE_MEDIA.WEIXIN);
                    popupWindowShare.dismiss();
                } catch (Exception error) {
                }
            }
        });
        popupShareView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    popupWindowShare.dismiss();
                } catch (Exception error) {
                }
            }
        });
        //朋友圈
        popupShareView.findViewById(R.id.friendLinearLayout).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            ShareUtils.shareImg(CollectionParticularsActivity.this, title,
                                    text, createViewBitmap(shareCardView)
                                    , SHARE_MEDIA.WEIXIN_CIRCLE);
                            popupWindowShare.dismiss();
                        } catch (Exception e) {

                        }
                    }
                });
        //保存图片
        popupShareView.findViewById(R.id.save_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The save happens in the permission callback; the popup is dismissed right
                    // after the request is made.
                    initPremissions();
                    popupWindowShare.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A match-parent size makes the popup cover the screen, and focusable lets it receive back
        // presses and touches.
        popupWindowShare.setContentView(popupShareView);
        popupWindowShare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowShare.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowShare.setFocusable(true);
        popupWindowShare.setBackgroundDrawable(null);
        // Dims the activity window to half opacity while the popup is shown; the dismiss listener
        // restores full opacity on the same attributes object.
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().setAttributes(attributes);
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        // Centered over rootView.
        popupWindowShare.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }


    @Override
    public void initPremissions() {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Log.i("permissions", "btn_more_sametime：" + aBoolean);

                        saveBmp2Gallery(createViewBitmap(shareCardView), "xypp" + System.currentTimeMillis());

                    } else {
                        Log.i("permissions", "btn_more_sametime：" + aBoolean);
                    }
                });
    }

    /**
     * Writes bmp as a JPEG at quality 90 into DCIM/Camera on external storage, replacing any file
     * of the same name, then asks the media scanner to index it.
     */
    public void saveBmp2Gallery(Bitmap bmp, String picName) {
        String fileName = null;
        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;

        // 声明文件对象
        File file = null;
        // 声明输出流
        FileOutputStream outStream = null;

        try {
            // picName xypp123 gives the file DCIM/Camera/xypp123.jpg under the external storage
            // root.
            file = new File(galleryPath, picName + ".jpg");

            // 获得文件路径
            fileName = file.toString();
            // 获得输出流，文件已存在时覆盖
            outStream = new FileOutputStream(fileName);
            if (null != outStream) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            }
        } catch (Exception e) {
            // Returning here skips the scan broadcast; finally still closes the stream.
            e.getStackTrace();
            showToast("保存失败");
            return;
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Runs only when the write succeeded; a failed write shows 保存失败 instead.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);

        showToast("已保存到相册");

    }

    /**
     * Renders v at its current laid-out size into a new ARGB_8888 bitmap; a view with zero width
     * or height makes createBitmap throw IllegalArgumentException, so v must already have been
     * laid out.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Static ZXing helpers that encode text into a black-on-white QR bitmap and decode one back.
     */
    private static class QrCodeGenerator {
        /**
         * Encodes content as a QR code of the given pixel size and returns null on any failure;
         * with isCrop the white border is trimmed, so the result can be smaller than width by
         * height.
         */
        private static Bitmap generateBitmap(String content, int width, int height, boolean isCrop) {
            QRCodeWriter qrCodeWriter = new QRCodeWriter();

            try {
                Hashtable hashtable = new Hashtable();
                hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // Level H is the highest of ZXing's four error correction levels, so the code can
                // still be read when part of it is damaged; margin 1 leaves a one-module border
                // before cropping.
                hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                hashtable.put(EncodeHintType.MARGIN, 1);//二维码四周白色区域大小
                BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hashtable);

                if (isCrop) {
                    encode = deleteWhite(encode);
                }

                // Row-major ARGB pixels: set bits become opaque black and all others opaque white;
                // in a 201-wide matrix, point (3, 2) lands at 2 * 201 + 3 = 405.
                int[] pixels = new int[encode.getWidth() * encode.getHeight()];
                for (int y = 0; y < encode.getHeight(); y++) {
                    for (int x = 0; x < encode.getWidth(); x++) {
                        if (encode.get(x, y)) {
                            pixels[y * encode.getWidth() + x] = 0xff000000;
                        } else {
                            pixels[y * encode.getWidth() + x] = 0xffffffff;
                        }

                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(encode.getWidth(), encode.getHeight(),
                        Bitmap.Config.ARGB_8888);

                bitmap.setPixels(pixels, 0, encode.getWidth(), 0, 0, encode.getWidth(), encode.getHeight());

                return bitmap;
            } catch (Exception e) {
                return null;
            }
        }


        /**
         * getEnclosingRectangle gives the left, top, width and height of the set bits, and the
         * copy takes a block one larger in each direction starting at left, top; [10, 10, 200,
         * 200] yields a 201 by 201 matrix read from (10, 10) through (210, 210). With no set bits
         * the rectangle is null, and the resulting exception makes generateBitmap return null.
         */
        private static BitMatrix deleteWhite(BitMatrix matrix) {
            int[] rec = matrix.getEnclosingRectangle();
            int resWidth = rec[2] + 1;
            int resHeight = rec[3] + 1;

            BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
            resMatrix.clear();
            for (int i = 0; i < resWidth; i++) {
                for (int j = 0; j < resHeight; j++) {
                    if (matrix.get(i + rec[0], j + rec[1]))
                        resMatrix.set(i, j);
                }
            }
            return resMatrix;
        }

        /**
         * Reads the bitmap's ARGB pixels into a luminance source, binarizes it with
         * HybridBinarizer and lets MultiFormatReader try its supported formats; returns null when
         * nothing decodes.
         */
        public String decodeQrCode(Bitmap bitmap) {
            int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(),
                    intArray);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            Reader reader = new MultiFormatReader();
            String content = null;
            try {
                com.google.zxing.Result result = reader.decode(binaryBitmap);
                content = result.getText();
            } catch (Exception e) {

            }
            return content;
        }
    }
}
