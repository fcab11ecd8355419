/*
 * Runs a five-tab home screen: initView puts five fragments in a ViewPager with swiping off, in an
 * order that fixes each fragment's position, and opens position 2. The bottom tabs and the pager
 * are kept in step by three paths: onViewClicked, setTabSelection and the page-change listener.
 * Each path first resets every tab through clearSelection and then highlights one. lastIndex holds
 * the current position so that tapping the current tab does nothing, and showFragmentid makes it
 * visible through a static field. The class also prints the app's signing-certificate SHA1
 * fingerprint and exits only after two Back presses within two seconds.
 */
package com.peldevia.zheng.module.home;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.ViewPagerAdapter;
import com.peldevia.zheng.base.AppManager;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.base.BasePresenter;
import com.peldevia.zheng.module.fragment.CloudFragment;
import com.peldevia.zheng.module.fragment.ExamFragment;
import com.peldevia.zheng.module.fragment.HomeFragment;
import com.peldevia.zheng.module.fragment.MyFragment;
import com.peldevia.zheng.module.fragment.ShareFragment;
import com.peldevia.zheng.util.StatusBarUtils;
import com.peldevia.zheng.view.IndexViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class MainFragmentActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    IndexViewPager viewPager;

    @BindView(R.id.fenge)
    View fenge;

    @BindView(R.id.tuijian_image)
    ImageView tuijianImage;
    @BindView(R.id.tuijian_text)
    TextView tuijianText;
    @BindView(R.id.tuijian_layout)
    RelativeLayout tuijianLayout;

    @BindView(R.id.message_image)
    ImageView messageImage;
    @BindView(R.id.message_text)
    TextView messageText;
    @BindView(R.id.message_layout)
    RelativeLayout messageLayout;

    @BindView(R.id.news_image)
    ImageView newsImage;
    @BindView(R.id.news_text)
    TextView newsText;
    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.news_layout)
    RelativeLayout newsLayout;

    @BindView(R.id.setting_image)
    ImageView settingImage;
    @BindView(R.id.setting_text)
    TextView settingText;
    @BindView(R.id.setting_layout)
    RelativeLayout settingLayout;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_ll)
    LinearLayout topLl;

    @BindView(R.id.add_image)
    CircleImageView addImage;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.add_layout)
    RelativeLayout addLayout;
    @BindView(R.id.title_iv)
    ImageView titleIv;
    /**
     * Only setTabSelection writes this field, with values 0 to 4. The page-change listener does
     * not update it. Being static, it keeps its value across activity instances.
     */
    public static int showFragmentid = 0;


    /**
     * Holds the highlighted position. It is -1 until initView runs, and onViewClicked compares it
     * with the tapped tab to skip a selection that is already current.
     */
    private int lastIndex = -1;


    private ViewPagerAdapter viewPagerAdapter;
    /**
     * The order of the add calls in initView makes these pager positions 0 to 4: CloudFragment,
     * ShareFragment, HomeFragment, ExamFragment and MyFragment.
     */
    private CloudFragment zhiWeiFragment;
    private ShareFragment tuiJianFragment;
    private HomeFragment publishFragment;
    private ExamFragment exFragment;//考试
    private MyFragment myFragment;//我的

    private List<Fragment> lists;

    /**
     * 获取签名
     */
    public static String getCertificateSHA1Fingerprint(Context mContext) {
        //获取包管理器
        PackageManager pm = mContext.getPackageManager();
        //获取当前要获取SHA1值的包名，也可以用其他的包名，但需要注意，
        //在用其他包名的前提是，此方法传递的参数Context应该是对应包的上下文。
        String packageName = mContext.getPackageName();
        //返回包括在包中的签名信息
        int flags = PackageManager.GET_SIGNATURES;
        // Reads this package's signatures with GET_SIGNATURES, parses the first one as an X.509
        // certificate, SHA1-hashes its encoding and formats the hash. Each checked exception is
        // printed rather than thrown, so the method returns null if the digest step fails.
        PackageInfo packageInfo = null;
        try {
            //获得包的所有内容信息类
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //签名信息
        Signature[] signatures = packageInfo.signatures;
        // Only the first entry is used, so any further signatures of a package signed more than
        // once are ignored.
        byte[] cert = signatures[0].toByteArray();
        //将签名转换为字节流
        InputStream input = new ByteArrayInputStream(cert);
        //证书工厂类
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        //X509证书，X.509是一种非常通用的证书格式
        X509Certificate c = null;
        try {
            //加载证书
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            //SHA1摘要
            MessageDigest md = MessageDigest.getInstance("SHA1");
            //证书编码的SHA1摘要
            byte[] publicKey = md.digest(c.getEncoded());
            //字节转换16进制
            hexString = byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    /**
     * 将字节转换为16进制
     */
    private static String byte2HexFormatted(byte[] arr) {
        // The capacity leaves out the colons, so the builder grows once they are appended. An
        // empty array yields "".
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // toHexString sign-extends negative bytes, and the two checks below normalise the
            // result to two digits. For example, byte 0xAB is -85, which gives "ffffffab" (length
            // 8); the last two characters "ab" become "AB". Byte 5 gives "5", which is padded to
            // "05".
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            // A colon goes between pairs but not after the last one.
            if (i < (arr.length - 1)) str.append(':');
        }
        return str.toString();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(Activity) searches the window's decor view, so it has to come after
        // super.onCreate.
        ButterKnife.bind(this);


    }

    @Override
    protected void initView() {
        // Fresh fragments are built on every call. Their list order is the contract that the
        // position switches in the listener and in setTabSelection rely on.
        zhiWeiFragment = new CloudFragment();
        tuiJianFragment = new ShareFragment();
        exFragment = new ExamFragment();
        myFragment = new MyFragment();
        publishFragment = new HomeFragment();
        lists = new ArrayList<Fragment>();
        lists.add(zhiWeiFragment);
        lists.add(tuiJianFragment);
        lists.add(publishFragment);
        lists.add(exFragment);
        lists.add(myFragment);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), lists);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOffscreenPageLimit(lists.size());
        //禁止左右滑动
        viewPager.setScanScroll(false);
        lastIndex = 0;
        // The screen opens on position 2 (HomeFragment), and setTabSelection overwrites lastIndex
        // with 2. The listener is attached only afterwards, so onPageSelected does not run for
        // this first selection, and the title keeps its layout text.
        setTabSelection(2);

        // Prints the fingerprint to standard output each time initView runs.
        System.out.println(">>> dddd >>>" + getCertificateSHA1Fingerprint(MainFragmentActivity.this));


        // This later call replaces the lists.size() limit set above, so this is the value in
        // effect.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors setTabSelection's highlighting but leaves showFragmentid alone.
                // setCurrentItem reports the page change here, so this callback's title text is
                // the last one written. For example, a tap on news_layout writes "考试3" in
                // onViewClicked, then position 3 here writes "管理1".
                lastIndex = position;
                // 先清除选中状态
                clearSelection();
                switch (position) {
                    case 0:
                        // 选中云数据tab时，改变控件的图片和文字颜色
                        tuijianImage.setImageResource(R.mipmap.home_yun_press);
                        tuijianText.setTextColor(getResources().getColor(R.color.app_red));
                        title.setVisibility(View.VISIBLE);
                        title.setText("云数据");
                        break;
                    case 1:
                        messageImage.setImageResource(R.mipmap.ke_sel);
                        messageText.setTextColor(getResources().getColor(R.color.app_red));
                        title.setVisibility(View.VISIBLE);
                        title.setText("课程");
                        break;
                    // Position 2 sets no title text, so the title keeps whatever the previous tab
                    // wrote, with titleIv shown beside it.
                    case 2:
                        addText.setTextColor(getResources().getColor(R.color.app_red));
                        titleIv.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        newsImage.setImageResource(R.mipmap.ex_sel);
                        newsText.setTextColor(getResources().getColor(R.color.app_red));
                        title.setVisibility(View.VISIBLE);
                        title.setText("管理1");
                        break;
                    case 4:
                        title.setText("我的");
                        settingImage.setImageResource(R.mipmap.home_my_press);
                        settingText.setTextColor(getResources().getColor(R.color.app_red));
                        title.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tuijian_layout, R.id.message_layout, R.id.news_layout, R.id.setting_layout, R.id.add_layout})
    public void onViewClicked(View view) {
        // Every branch returns early when its position already equals lastIndex, so a repeated tap
        // causes no redraw, status-bar change or page change. Otherwise the branch writes a title
        // and calls setTabSelection.
        switch (view.getId()) {

            case R.id.tuijian_layout://云数据
                // 当点击了云数据时，改变控件的图片和文字颜色
                if (lastIndex == 0) {
                    return;
                }
                else {
                    title.setVisibility(View.VISIBLE);
                    title.setText("云数据");
                    setTabSelection(0);
                    lastIndex = 0;
                }
                break;
            case R.id.message_layout://课程
                // 当点击了课程tab时，改变控件的图片和文字颜色
                if (lastIndex == 1) {
                    return;
                } else {
                    title.setVisibility(View.VISIBLE);
                    title.setText("课程");
                    setTabSelection(1);
                    lastIndex = 1;
                }
                break;
            case R.id.add_layout:
                if (lastIndex == 2) {
                    return;
                } else {
                    title.setVisibility(View.VISIBLE);
                    title.setText("阳光理政平台管理后台");
                    titleIv.setVisibility(View.VISIBLE);
                    setTabSelection(2);
                    lastIndex = 2;
                }
                break;
            case R.id.news_layout://考试
                if (lastIndex == 3) {
                    return;
                } else {
                    title.setVisibility(View.VISIBLE);
                    title.setText("考试3");
                    setTabSelection(3);
                    lastIndex = 3;
                }
                break;
            // This branch sets no title text. "我的" comes from the listener's case 4 once the pager
            // reports the change.
            case R.id.setting_layout://我的
                if (lastIndex == 4) {
                    return;
                } else {
                    title.setVisibility(View.VISIBLE);
                    setTabSelection(4);
                    lastIndex = 4;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index
     */
    public void setTabSelection(int index) {
        // Records the index, resets every tab and then highlights one. For 1 to 4 it also makes
        // the status bar white with dark text; 0 leaves the status bar as the previous tab set it.
        // It then moves the pager. An index outside 0 to 4 still sets lastIndex and clears every
        // highlight, but leaves showFragmentid and the page unchanged.
        lastIndex = index;
        // 每次选中之前先清除掉上次的选中状态
        clearSelection();
        switch (index) {
            case 0:
                showFragmentid = 0;
                // 当点击了云数据tab时，改变控件的图片和文字颜色
                tuijianImage.setImageResource(R.mipmap.home_yun_press);
                tuijianText.setTextColor(getResources().getColor(R.color.app_red));

                // Any fragment created here is stored only in the field and is not added to lists.
                // The pager keeps showing the instance the adapter was built with.
                if (zhiWeiFragment == null) {
                    // 如果zhiWeiFragment为空，则创建一个
                    zhiWeiFragment = new CloudFragment();
                }
                viewPager.setCurrentItem(0);
                break;
            case 1:
                showFragmentid = 1;
                // 当点击了课程tab时，改变控件的图片和文字颜色
                messageImage.setImageResource(R.mipmap.ke_sel);
                messageText.setTextColor(getResources().getColor(R.color.app_red));

                if (tuiJianFragment == null) {
                    // 如果tuiJianFragment为空，则创建一个
                    tuiJianFragment = new ShareFragment();
                }
                StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
                StatusBarUtils.setTextDark(mContext, true);
                viewPager.setCurrentItem(1);
                break;
            case 2:
                showFragmentid = 2;
                System.out.println(">>>>> 222  >>>>");
                // 当点击了中间tab时，改变文字颜色
                addText.setTextColor(getResources().getColor(R.color.app_red));
                if (publishFragment == null) {
                    // 如果publishFragment为空，则创建一个
                    publishFragment = new HomeFragment();
                }
                titleIv.setVisibility(View.VISIBLE);
                StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
                StatusBarUtils.setTextDark(mContext, true);
                viewPager.setCurrentItem(2);
                break;
            case 3:
                showFragmentid = 3;
                // 当点击了考试tab时，改变控件的图片和文字颜色
                newsImage.setImageResource(R.mipmap.ex_sel);
                newsText.setTextColor(getResources().getColor(R.color.app_red));
                if (exFragment == null) {
                    // 如果exFragment为空，则创建一个
                    exFragment = new ExamFragment();
                }
                StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
                StatusBarUtils.setTextDark(mContext, true);
                viewPager.setCurrentItem(3);
                break;
            case 4:
                showFragmentid = 4;
                // 当点击了我的tab时，改变控件的图片和文字颜色
                settingImage.setImageResource(R.mipmap.home_my_press);
                settingText.setTextColor(getResources().getColor(R.color.app_red));
                if (myFragment == null) {
                    // 如果myFragment为空，则创建一个
                    myFragment = new MyFragment();
                }
                StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
                StatusBarUtils.setTextDark(mContext, true);
                viewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }

    /**
     * 清除掉所有的选中状态。
     */
    private void clearSelection() {

        // Resets the four tab icons and all five tab texts, and hides titleIv. The title's text
        // and visibility are left to the caller.
        tuijianImage.setImageResource(R.mipmap.home_yun_normal);
        messageImage.setImageResource(R.mipmap.ke_nol);
        newsImage.setImageResource(R.mipmap.ex_nol);
        settingImage.setImageResource(R.mipmap.home_my_normal);
        titleIv.setVisibility(View.GONE);
        tuijianText.setTextColor(getResources().getColor(R.color.gray_text_tab));
        messageText.setTextColor(getResources().getColor(R.color.gray_text_tab));
        newsText.setTextColor(getResources().getColor(R.color.gray_text_tab));
        settingText.setTextColor(getResources().getColor(R.color.gray_text_tab));
        addText.setTextColor(getResources().getColor(R.color.gray_text_tab));

    }

    /**
     * 双击退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown. Every Back press is handled by exit, while all other
        // keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Holds the time of the last Back press that showed the hint. Its start value of 0 guarantees
     * that the first press only shows the toast, since the current time is far more than 2000 ms
     * after 0.
     */
    private long exitTime = 0;

    private void exit() {
        // Worked example: a press at time t shows the toast. A second press at t+1500 finishes the
        // app, while one at t+2500 shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // finish closes this screen, AppManager.AppExit is handed this activity, and
            // System.exit(0) then ends the process.
            finish();
            AppManager.getAppManager().AppExit(this);
            System.exit(0);
        }
    }
}
