/*
 * Shows one message in full and lets the signed-in user act on it, with a role read from SpUtil
 * ("roleCode" equal to "Admin" or not) and an intent "flag" together choosing which sections, info
 * rows and menu actions appear. Each onResume calls getData, which sends a JSON body to the
 * presenter; the view callbacks, mainly setArticleData, then store the result in bean and fill the
 * page, media grids, tags, contacts and department replies. Most taps are ignored until bean is
 * set, and then open bottom dialogs built in show, showshai, showEdit and showType. Menu actions
 * either post a JSON request or start another screen with request code 1010, and a RESULT_OK from
 * any of those screens finishes this one.
 */
package com.peldevia.zheng.module.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.branodex.cocoadialog.CocoaDialogActionStyle;
import com.branodex.cocoadialog.CocoaDialogStyle;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.DeptReplyAdapter;
import com.peldevia.zheng.adapter.MessageLogAdapter;
import com.peldevia.zheng.adapter.MsgUserAdapter;
import com.peldevia.zheng.adapter.TypeAdapter;
import com.peldevia.zheng.adapter.WorkGridviewAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.bean.MessageDetai;
import com.peldevia.zheng.bean.MessageDetailBean;
import com.peldevia.zheng.bean.PicBean;
import com.peldevia.zheng.bean.TagDataBean;
import com.peldevia.zheng.bean.TypeBean;
import com.peldevia.zheng.module.dept.DeptEditAct;
import com.peldevia.zheng.module.dept.DeptShenAct;
import com.peldevia.zheng.util.StatusBarUtils;
import com.peldevia.zheng.util.ToastUtils;
import com.peldevia.zheng.view.MyGridView;
import com.peldevia.zheng.view.MyListView;
import com.yechaoa.yutils.SpUtil;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The screen reacts to results only through the IMessageView callbacks overridden here:
 * setArticleData, setMessageDetail, isOpen, getEditLock, setTpyeData, showMessageAcceptance and
 * showMessageAcceptance2. Every outgoing request goes through presenter, which createPresenter
 * builds with this activity as its view.
 */
public class MessageDetailActivity extends BaseActivity<MessagePresenter> implements IMessageView {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.mdid_tv)
    TextView mdidTv;
    MessageDetai msg;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.news_title)
    TextView newsTitle;
    @BindView(R.id.specl_tv)
    TextView speclTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.count_tv_one)
    TextView countTvOne;
    @BindView(R.id.article_tou)
    TextView articleTou;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.article_zhi)
    TextView articleZhi;
    @BindView(R.id.count_tv2)
    TextView countTv2;
    @BindView(R.id.article_cai)
    RelativeLayout articleCai;
    @BindView(R.id.shi_show_tv)
    TextView shiShowTv;
    @BindView(R.id.grid_view_vedio)
    GridView gridViewVedio;
    @BindView(R.id.tu_show_tv)
    TextView tuShowTv;
    @BindView(R.id.tu_ll)
    RelativeLayout tuLl;
    @BindView(R.id.grid_view_image)
    GridView gridViewImage;
    @BindView(R.id.liu_feng)
    View liuFeng;
    @BindView(R.id.liu_ll)
    LinearLayout liuLl;
    @BindView(R.id.liuyan_show_tv)
    TextView liuyanShowTv;
    @BindView(R.id.log_list)
    MyListView logList;
    @BindView(R.id.show_info_tv)
    TextView showInfoTv;
    @BindView(R.id.sw)
    Switch sw;
    @BindView(R.id.show_ll)
    LinearLayout showLl;
    @BindView(R.id.show_rl)
    RelativeLayout showRl;
    @BindView(R.id.taglist)
    FlexboxLayout taglist;
    @BindView(R.id.tag_ll)
    LinearLayout tagLl;
    @BindView(R.id.liuyan_ll)
    LinearLayout liuyanLl;
    @BindView(R.id.to_set_tag)
    TextView toSetTag;
    @BindView(R.id.set_tag_rl)
    RelativeLayout setTagRl;
    @BindView(R.id.user_list)
    MyListView userList;
    @BindView(R.id.tag_feng)
    View tagFeng;
    @BindView(R.id.liu_feng_view)
    View liuFengView;
    @BindView(R.id.edit_ll)
    LinearLayout editLl;
    @BindView(R.id.bian_feng)
    View bianFeng;
    @BindView(R.id.bian_ll)
    LinearLayout bianLl;
    @BindView(R.id.bottom_bar)
    View bottomBar;
    @BindView(R.id.no_ping_tv)
    TextView noPingTv;
    @BindView(R.id.to_ping)
    RelativeLayout toPing;
    @BindView(R.id.has_star)
    RelativeLayout hasStar;
    @BindView(R.id.no_star)
    RelativeLayout noStar;
    @BindView(R.id.rating_tv)
    TextView ratingTv;
    @BindView(R.id.btn_ping)
    Button btnPing;
    @BindView(R.id.ping_ll)
    LinearLayout pingLl;
    @BindView(R.id.comment_list)
    MyListView commentList;
    /**
     * This is an ArrayList copy of the department reply list, kept so the whole list can be put
     * into the intent for CommentActivity2 in onViewClicked; the ArrayList type is what lets
     * putExtra store it as a Serializable extra.
     */
    ArrayList<MessageDetailBean.DeptReplyListBean> commentListdata;
    @BindView(R.id.count_banner_tv)
    TextView countBannerTv;
    @BindView(R.id.hintcount)
    TextView hintcount;
    @BindView(R.id.huo_ll)
    LinearLayout huoLl;
    /**
     * The three ids are read again from the launching intent on every getData call. The menu's
     * revoke, restore and open/close actions, the edit lock and the type update send these intent
     * values rather than the ones in bean.
     */
    private String mhI = "";
    private String msgId = "";
    private String aadid = "";
    @BindView(R.id.open_info_ll)
    LinearLayout openInfoLl;
    @BindView(R.id.new_pic)
    ImageView newPic;
    @BindView(R.id.flag)
    TextView flag;
    @BindView(R.id.dept_list)
    MyListView deptList;
    @BindView(R.id.dept_ll)
    LinearLayout deptLl;
    @BindView(R.id.flag22)
    ImageView flag22;
    @BindView(R.id.dept_show_tv)
    TextView deptShowTv;

    /**
     * This is the "flag" intent extra, defaulting to 0. Together with the role it decides what
     * initView hides, which rows the info sheet shows, and whether the admin menu offers only
     * "延期审核" (flag 7).
     */
    private int int_flag = 0;
    /**
     * texts and image are parallel lists rebuilt by each showshai call: entry i of texts is the
     * label and entry i of image the icon of grid cell i. The click handler dispatches on the
     * label string, so a label must match in both places.
     */
    private List<String> texts;
    private List<Integer> image;
    private PublishFileAdapter iamgesAdapter;
    private PublishFileVedioAdapter videoAdapter;
    /**
     * These hold the media items actually shown. Admins get every picture or video; other users
     * only get those whose isVisible() is true. The lists themselves go to BigBannerActivity when
     * an item is tapped.
     */
    private ArrayList<PicBean> images;
    private ArrayList<PicBean> videos;
    private List<MessageDetailBean.DeptReplyListBean> deptReplyListBeans;
    private List<MessageDetailBean.UserInfoBean> users;
    /**
     * This mirrors bean.isOpen() after each load. It picks the "内参" or "公开" label in the admin
     * menu, and the confirm handler sends its negation as the new isOpen value.
     */
    private boolean isOpen = true;
    /**
     * This holds the switch's last checked state. The isOpen callback uses it to set the "是"/"否"
     * text and to copy 1 or 0 into every contact's phoneIsOpen.
     */
    private boolean liuopen = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }


    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initView() {
        defaultInit(this,"留言详情",true);
        StatusBarUtils.setTextDark(mContext,true);
        // getIntExtra returns 0 when the caller set no "flag", so that case is handled the same as
        // an explicit flag of 0.
        int_flag = getIntent().getIntExtra("flag", 0);

        rightTv.setText("操作");

        // For admins, flags 10 and 99 hide the operation button. For other roles, flags 0 and 1
        // hide the department section and flag 3 hides the operation button. A flag not named here
        // changes nothing at this point.
        if ("Admin".equals(SpUtil.getString("roleCode"))){
            if (int_flag == 10){
                rightRl.setVisibility(View.GONE);
            }
            if (int_flag == 99){
                rightRl.setVisibility(View.GONE);
            }
        }else {
            if (int_flag == 0){
                deptLl.setVisibility(View.GONE);
            }
            if (int_flag == 1){
                deptLl.setVisibility(View.GONE);
            }
            if (int_flag == 3){
                rightRl.setVisibility(View.GONE);
            }
            // For non-admin users the department section is retitled "回复内容"; its list still comes
            // from getDeptReplyList in setArticleData.
            deptShowTv.setText("回复内容");
        }

        rightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the menu follows the message's status: nothing to offer before it has arrived
                if (bean == null) return;
                showshai();
            }
        });

        // Tapping this opens the info sheet. If bean has an aadid, the apply-message endpoint is
        // queried, otherwise the normal one. A tap before setArticleData has run does nothing.
        articleCai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) return;
                // Each id goes into the map only when it is non-null and non-empty, so blank ids
                // are left out of the JSON. For example, if only msgId "A1" is set, the body is
                // {"msgId":"A1"}.
                Map<String, Object> map = new HashMap<>();
                if (bean.getMhId() != null && !"".equals(bean.getMhId())){
                    map.put("mhId", bean.getMhId());
                }
                if (bean.getMsgId() != null && !"".equals(bean.getMsgId())){
                    map.put("msgId", bean.getMsgId());
                }
                if (bean.getAadid() != null && !"".equals(bean.getAadid())){
                    map.put("aadid", bean.getAadid());
                }
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(map));
                if (bean.getAadid() != null && !"".equals(bean.getAadid())){
                    presenter.getApplyMessageInfo(body);
                }else {
                    presenter.getMessageInfo(body);
                }

            }
        });

        // Admins see the edit row, the tag section with its "set tag" link, and flag22. The edit
        // row is hidden again for flags 7, 8 and 10, and the tag section stays hidden for every
        // other role.
        if ("Admin".equals(SpUtil.getString("roleCode"))) {
            bianFeng.setVisibility(View.VISIBLE);
            bianLl.setVisibility(View.VISIBLE);
            toSetTag.setVisibility(View.VISIBLE);
            flag22.setVisibility(View.VISIBLE);
            if (int_flag == 7 || int_flag == 8 || int_flag == 10){
                editLl.setVisibility(View.GONE);
            }
            tagFeng.setVisibility(View.VISIBLE);
            tagLl.setVisibility(View.VISIBLE);
        }else {
            tagFeng.setVisibility(View.GONE);
            tagLl.setVisibility(View.GONE);
        }

        // Editing first asks the server for an edit lock through getEdit_Lock. The editor opens
        // only when the getEditLock callback runs, so a refused lock never reaches
        // EditMessageActivity.
        editLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEdit_Lock();
            }
        });

        // This opens OldActivity with only the loaded message's msgId as "id".
        showLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) return;
                Intent intent = new Intent(mContext,OldActivity.class);
                intent.putExtra("id",bean.getMsgId());
                startActivity(intent);
            }
        });
        toSetTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) return;
                Intent intent = new Intent(mContext, SetTagActivity.class);
                ArrayList<TagDataBean.TagBean> list = new ArrayList<>();
                // The message's tags are copied into TagDataBean.TagBean objects in their current
                // order, so SetTagActivity starts with the existing selection. An empty tag list
                // passes an empty ArrayList.
                for (int i = 0; i < bean.getTagList().size(); i++){
                    TagDataBean.TagBean bean2 = new TagDataBean.TagBean();
                    bean2.setTagID(bean.getTagList().get(i).getTagId());
                    bean2.setTagName(bean.getTagList().get(i).getTagName());
                    list.add(bean2);
                }

                intent.putExtra("datas",list);
                intent.putExtra("id",bean.getMsgId());
                startActivity(intent);
            }
        });

        // Tapping the type text first fetches the type list. setTpyeData then opens the picker via
        // showType, and confirming there sends updateMessageType.
        articleTou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getMessageTypeList();
            }
        });

        // Flag 99 hides the status and processing texts for all roles. It runs after the
        // role-specific branches above, so it adds to what they hid.
        if (int_flag == 99){
            statusTv.setVisibility(View.GONE);
            articleZhi.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void initData() {

    }



    /**
     * This re-reads the three ids from the intent, then picks one of two requests. A non-empty
     * aadid sends only {"aadid": ...} to getMyMessageDetail. Otherwise it sends whichever of mhId
     * and msgId are non-empty to getMessageDetail, so with both missing the body is {}.
     */
    public void getData(){

        mhI = getIntent().getStringExtra("id");
        msgId = getIntent().getStringExtra("msgId");
        aadid = getIntent().getStringExtra("aadid");

        Map<String, Object> map = new HashMap<>();
        if (aadid != null && !"".equals(aadid)){
            map.put("aadid", aadid);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new Gson().toJson(map));

            presenter.getMyMessageDetail(body);
        }else {
            if (mhI != null && !"".equals(mhI)){
                map.put("mhId", mhI);
            }
            if (msgId != null && !"".equals(msgId)){
                map.put("msgId", msgId);
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new Gson().toJson(map));

            presenter.getMessageDetail(body);
        }
    }

    /**
     * The detail arriving here comes from the info request started by tapping articleCai, and it
     * is shown at once as a bottom sheet.
     */
    @Override
    public void setMessageDetail(MessageDetai messageDetail) {
        show(messageDetail);
    }

    /**
     * Builds a new bottom-sheet Dialog on each call and fills every row from messageDetail, using
     * "" for the nullable strings. Which rows stay visible and how tall the sheet is depend on the
     * role and int_flag, as handled in the switch statements below.
     */
    private void show(MessageDetai messageDetail) {


        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle, null);
        bottomDialog.setContentView(contentView);
        TextView bian_tv = contentView.findViewById(R.id.bian_tv);
        // Prefixing with "" turns the msgId value into text for setText.
        bian_tv.setText(messageDetail.getMsgId() != null ? ""+messageDetail.getMsgId() : "");
        TextView liuyan_tv = contentView.findViewById(R.id.liuyan_tv);
        liuyan_tv.setText(""+messageDetail.getDicName());
        RelativeLayout lai_rl = contentView.findViewById(R.id.lai_rl);
        View lai_feng = contentView.findViewById(R.id.lai_feng);
        TextView lai_tv = contentView.findViewById(R.id.lai_tv);
        lai_tv.setText(messageDetail.getSource() != null ? messageDetail.getSource() : "");
        TextView liu_time_tv = contentView.findViewById(R.id.liu_time_tv);
        liu_time_tv.setText(""+messageDetail.getInDate());
        TextView pos_tv = contentView.findViewById(R.id.pos_tv);
        // Province, city and district names are joined with two spaces, e.g. "P  C  D".
        pos_tv.setText(messageDetail.getProvinceName()+"  "+messageDetail.getCityName()+"  "+messageDetail.getCountryName());
        TextView address_tv = contentView.findViewById(R.id.address_tv);
        address_tv.setText(messageDetail.getPlace() != null ? messageDetail.getPlace() : "");
        TextView type_tv = contentView.findViewById(R.id.type_tv);
        type_tv.setText(""+messageDetail.getProcessamento());
        TextView dept_tv = contentView.findViewById(R.id.dept_tv);
        dept_tv.setText(""+messageDetail.getDepName());

        LinearLayout huolv_ll = contentView.findViewById(R.id.huolv_ll);
        View shouli_feng = contentView.findViewById(R.id.shouli_feng);
        RelativeLayout shouli_rl = contentView.findViewById(R.id.shouli_rl);
        TextView time_tv = contentView.findViewById(R.id.time_tv);
        time_tv.setText(messageDetail.getReplyDate() != null ? messageDetail.getReplyDate() : "");

        View he_feng = contentView.findViewById(R.id.he_feng);
        RelativeLayout he_rl = contentView.findViewById(R.id.he_rl);
        TextView he_time_tv = contentView.findViewById(R.id.he_time_tv);
        he_time_tv.setText(messageDetail.getAuditDate() != null ? messageDetail.getAuditDate() : "");

        View banli_feng = contentView.findViewById(R.id.banli_feng);
        RelativeLayout banli_rl = contentView.findViewById(R.id.banli_rl);
        TextView do_time_tv = contentView.findViewById(R.id.do_time_tv);
        do_time_tv.setText(messageDetail.getLimitDate() != null ? messageDetail.getLimitDate() : "");

        View over_feng = contentView.findViewById(R.id.over_feng);
        RelativeLayout over_rl = contentView.findViewById(R.id.over_rl);
        TextView over_time_tv = contentView.findViewById(R.id.over_time_tv);
        over_time_tv.setText(messageDetail.getOverDate() != null ? messageDetail.getOverDate() : "");

        View bo_view = contentView.findViewById(R.id.bo_reason_view);
        RelativeLayout bo_reason_rl = contentView.findViewById(R.id.bo_reason_rl);
        TextView bo_reason_tv = contentView.findViewById(R.id.bo_reason_tv);
        TextView show_reason_tv = contentView.findViewById(R.id.show_reason_tv);

        LinearLayout yan_ll = contentView.findViewById(R.id.yan_ll);
        TextView status_tv = contentView.findViewById(R.id.status_tv);
        // Only the exact string "0" counts as "未审核"; any other approve state, null included, shows
        // "已审核".
        status_tv.setText("0".equals(messageDetail.getApproveState()) ? "未审核" : "已审核");
        TextView reason_tv = contentView.findViewById(R.id.reason_tv);
        reason_tv.setText(messageDetail.getReason() != null ? messageDetail.getReason() : "");
        TextView day_tv = contentView.findViewById(R.id.day_tv);
        day_tv.setText(messageDetail.getAddDate() != null ? messageDetail.getAddDate() : "");
        TextView remark_tv = contentView.findViewById(R.id.remark_tv);
        remark_tv.setText(messageDetail.getApproveRemark() != null ? messageDetail.getApproveRemark() : "");
        TextView shen_time_tv = contentView.findViewById(R.id.shen_time_tv);
        shen_time_tv.setText(messageDetail.getApplyDate() != null ? messageDetail.getApplyDate() : "");
        TextView do_shen_time_tv = contentView.findViewById(R.id.do_shen_time_tv);
        do_shen_time_tv.setText(messageDetail.getApproveDate() != null ? messageDetail.getApproveDate() : "");

        View zhuan_view = contentView.findViewById(R.id.zhuan_view);
        RelativeLayout zhuan_rl = contentView.findViewById(R.id.zhuan_rl);
        View dan_view = contentView.findViewById(R.id.dan_view);
        RelativeLayout dan_rl = contentView.findViewById(R.id.dan_rl);

        RelativeLayout exit_rl = contentView.findViewById(R.id.exit_rl);
        exit_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // Both variables read the same getLayoutParams() result. That value only exists once
        // setContentView has attached contentView to the dialog window: the view was inflated with
        // a null parent, so it has no layout params of its own before then. The sheet always spans
        // the full screen width.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // For admins each flag hides its own set of rows. Flags 5 and 6 also reveal the finish row
        // or the rejection-reason row, flag 7 reveals the extension block, and flag 9 swaps the
        // reason label to "忽略原因".
        if ("Admin".equals(SpUtil.getString("roleCode"))){
            switch (int_flag){
                case 1:
                case 8:
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);
                    // The sheet height is three quarters of the screen, using integer maths; on a
                    // 1920 px tall display that is 1920*3/4 = 1440 px.
                    layoutParams.height = getResources().getDisplayMetrics().heightPixels*3/4;
                    break;
                case 2:
                case 3:
                    layoutParams.height = getResources().getDisplayMetrics().heightPixels*3/4;
                    break;
                case 4:
                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);
                    layoutParams.height = getResources().getDisplayMetrics().heightPixels*3/4;
                    break;
                case 5:
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);
                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);

                    over_rl.setVisibility(View.VISIBLE);
                    over_feng.setVisibility(View.VISIBLE);
                    layoutParams.height = getResources().getDisplayMetrics().heightPixels*3/4;
                    break;
                case 6:
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);
                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);
                    banli_feng.setVisibility(View.GONE);
                    banli_rl.setVisibility(View.GONE);
                    bo_view.setVisibility(View.VISIBLE);
                    bo_reason_rl.setVisibility(View.VISIBLE);
                    bo_reason_tv.setText(messageDetail.getRejectReason() != null ? messageDetail.getRejectReason() : "");
                    layoutParams.height = getResources().getDisplayMetrics().heightPixels*3/4;
                    break;
                case 7:
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);
                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);
                    banli_feng.setVisibility(View.GONE);
                    banli_rl.setVisibility(View.GONE);
                    yan_ll.setVisibility(View.VISIBLE);
                    layoutParams.height = getResources().getDisplayMetrics().heightPixels*3/4;
                    break;
                case 9:
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);
                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);
                    banli_feng.setVisibility(View.GONE);
                    banli_rl.setVisibility(View.GONE);
                    huolv_ll.setVisibility(View.GONE);
                    bo_view.setVisibility(View.VISIBLE);
                    bo_reason_rl.setVisibility(View.VISIBLE);
                    show_reason_tv.setText("忽略原因");
                    bo_reason_tv.setText(messageDetail.getIgnoreReason() != null ? messageDetail.getIgnoreReason() : "");
                    // Flag 9 sets no height, so the sheet keeps the height set when setContentView
                    // attached it. The same applies to flags 0 and 99 and to any flag not listed.
                    break;
                case 0:
                case 99:
                    shouli_feng.setVisibility(View.GONE);
                    shouli_rl.setVisibility(View.GONE);
                    he_feng.setVisibility(View.GONE);
                    he_rl.setVisibility(View.GONE);
                    banli_feng.setVisibility(View.GONE);
                    banli_rl.setVisibility(View.GONE);
                    zhuan_view.setVisibility(View.GONE);
                    zhuan_rl.setVisibility(View.GONE);
                    dan_rl.setVisibility(View.GONE);
                    dan_view.setVisibility(View.GONE);
                    break;
                case 10:
                    shouli_rl.setVisibility(View.GONE);
                    shouli_feng.setVisibility(View.GONE);
                    layoutParams.height = getResources().getDisplayMetrics().heightPixels*3/4;
                    break;
            }
        }else {
            // Non-admin users always get the 3/4 height and never see the source row. Only flags 0
            // to 7 change the timeline rows; flag 6 also shows the extension block.
            layoutParams.height = getResources().getDisplayMetrics().heightPixels*3/4;
            lai_feng.setVisibility(View.GONE);
            lai_rl.setVisibility(View.GONE);
            switch (int_flag){
            case 0:
                shouli_feng.setVisibility(View.GONE);
                shouli_rl.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
                he_feng.setVisibility(View.GONE);
                he_rl.setVisibility(View.GONE);
                break;
            case 6:
                shouli_feng.setVisibility(View.GONE);
                shouli_rl.setVisibility(View.GONE);
                he_feng.setVisibility(View.GONE);
                he_rl.setVisibility(View.GONE);
                banli_feng.setVisibility(View.GONE);
                banli_rl.setVisibility(View.GONE);
                yan_ll.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        }
        // The width and height edits are written back, so the window lays out the sheet with them.
        // The same object is set twice because both variables refer to it.
        contentView.setLayoutParams(layoutParams);
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    /**
     * This stays null until the first setArticleData call, and the click handlers that return
     * early on bean == null depend on that. Each later load replaces it, so handlers created
     * earlier see the newest data.
     */
    MessageDetailBean bean;
    @Override
    public void setArticleData(BaseBean<MessageDetailBean> articleBeanBaseBean) {
        // The rest of this method assumes data is non-null and that its picture, video, log, tag,
        // user and reply lists are all non-null, since it calls size() on each.
        bean = articleBeanBaseBean.data;
        isOpen = bean.isOpen();
        newsTitle.setText(articleBeanBaseBean.data.getMsgTitle());
        hintcount.setText(""+articleBeanBaseBean.data.getHitCount());
        // The message body is treated as HTML, so markup in getMsgContent becomes styled text.
        content.setText(Html.fromHtml(articleBeanBaseBean.data.getMsgContent()));

        if ("Admin".equals(SpUtil.getString("roleCode"))){
            bottomBar.setVisibility(View.GONE);
        }

        mdidTv.setText(articleBeanBaseBean.data.getMsgId());
        statusTv.setText(articleBeanBaseBean.data.getStatusName());
        timeTv.setText(articleBeanBaseBean.data.getInDate());
        articleTou.setText(articleBeanBaseBean.data.getDicName());
        // When getProcessamento is null the hit count is shown with the "浏览" suffix instead; with
        // a hit count of 12 this reads "12浏览".
        articleZhi.setText(articleBeanBaseBean.data.getProcessamento() != null ? articleBeanBaseBean.data.getProcessamento() : articleBeanBaseBean.data.getHitCount()+"浏览");

        images = new ArrayList<>();
        // The picture header and grid are hidden only when the server sent no pictures at all.
        if (articleBeanBaseBean.data.getPictureList().size() == 0){
            tuShowTv.setVisibility(View.GONE);
            gridViewImage.setVisibility(View.GONE);
        }
        for (int i = 0; i < articleBeanBaseBean.data.getPictureList().size(); i++){
            if ("Admin".equals(SpUtil.getString("roleCode")) || articleBeanBaseBean.data.getPictureList().get(i).isVisible()){
                PicBean picBean = new PicBean();
                // Pictures get flag 2 and videos flag 1; the grid adapters show the play overlay
                // only for flag 1.
                picBean.setFlag(2);
                picBean.setVisable(articleBeanBaseBean.data.getPictureList().get(i).isVisible());
                picBean.setPic_url(articleBeanBaseBean.data.getPictureList().get(i).getAvatarUrl());
                images.add(picBean);
            }
        }
        iamgesAdapter = new PublishFileAdapter(mContext, images);
        gridViewImage.setAdapter(iamgesAdapter);
        // The tapped position indexes the filtered images list. That same list goes to
        // BigBannerActivity as "data", so the index refers to the item the user saw.
        gridViewImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, BigBannerActivity.class);
                intent.putExtra("data", images);
                intent.putExtra("id", bean.getMsgId());
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });
        videos = new ArrayList<>();
        if (articleBeanBaseBean.data.getVideoList().size() == 0){
            shiShowTv.setVisibility(View.GONE);
            gridViewVedio.setVisibility(View.GONE);
        }
        for (int i = 0; i < articleBeanBaseBean.data.getVideoList().size(); i++){
            if ("Admin".equals(SpUtil.getString("roleCode")) || articleBeanBaseBean.data.getVideoList().get(i).isVisible()){
                PicBean picBean = new PicBean();
                picBean.setFlag(1);
                picBean.setType(1);
                picBean.setVisable(articleBeanBaseBean.data.getVideoList().get(i).isVisible());
                picBean.setPic_url(articleBeanBaseBean.data.getVideoList().get(i).getAvatarUrl());
                // A video's getAvatarUrl is stored both as the thumbnail URL and as the video URL.
                picBean.setVedio_url(articleBeanBaseBean.data.getVideoList().get(i).getAvatarUrl());
                videos.add(picBean);
            }
        }
        videoAdapter = new PublishFileVedioAdapter(mContext, videos);
        gridViewVedio.setAdapter(videoAdapter);
        gridViewVedio.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, BigBannerActivity.class);
                intent.putExtra("data", videos);
                intent.putExtra("index", position);
                intent.putExtra("id", bean.getMsgId());
                startActivity(intent);
            }
        });
        // The whole media block and its divider are hidden only when both the picture and the
        // video lists from the server are empty.
        if (articleBeanBaseBean.data.getPictureList().size() == 0 && articleBeanBaseBean.data.getVideoList().size() == 0){
            liuLl.setVisibility(View.GONE);
            liuFeng.setVisibility(View.GONE);
        }
        // The log list's adapter is built from the message log. The list is hidden when the log is
        // empty, but is not made visible again here on a later non-empty load.
        logList.setAdapter(new MessageLogAdapter(articleBeanBaseBean.data.getMessageLogList(), this));
        if (articleBeanBaseBean.data.getMessageLogList().size() == 0){
            logList.setVisibility(View.GONE);
        }

        //设置标签内容
        taglist.removeAllViews();
        for (int i = 0; i < articleBeanBaseBean.data.getTagList().size(); i++){
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.app_red));
            textView.setBackground(getResources().getDrawable(R.drawable.alivc_rr_bg_red));
            textView.setText(articleBeanBaseBean.data.getTagList().get(i).getTagName());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These are raw pixel values, not dp, so their on-screen size varies with screen
            // density.
            params.setMargins(10, 10, 10, 10);
            // Names of up to four characters get a fixed quarter-width cell with no side padding,
            // while longer names wrap their content with 15 px side padding. For example, on a
            // 1080 px wide screen a two-character tag is (1080-160)/4 = 230 px wide.
            if (articleBeanBaseBean.data.getTagList().get(i).getTagName().length() <= 4){
                textView.setPadding(0, 8, 0, 8);
                //短标签宽度为屏幕宽度减去160后的四分之一
                params.width = (getWindowManager().getDefaultDisplay().getWidth()-160)/4;
            }else {
                textView.setPadding(15, 8, 15, 8);
            }

            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            taglist.addView(textView);
        }

        if (articleBeanBaseBean.data.getTagList().size() == 0){
            taglist.setVisibility(View.GONE);
        }else {
            taglist.setVisibility(View.VISIBLE);
        }

        users = articleBeanBaseBean.data.getUserInfo();

        if (!"Admin".equals(SpUtil.getString("roleCode"))){

            // For non-admin users, contacts with phoneIsOpen 0 are removed from the list in place.
            // Decrementing i after a removal rechecks the entry that moved into that slot. For
            // example, [0,0,1] becomes [1] instead of skipping the second 0.
            for (int i = 0; i < users.size(); i++){
                if (users.get(i).getPhoneIsOpen() == 0){
                    users.remove(i);
                    i--;
                }
            }

        }

        // userAdapter keeps the filtered users list, so upDeptReList can change entries and
        // refresh the view without rebuilding the adapter.
        userAdapter = new MsgUserAdapter(users, mContext);
        userList.setAdapter(userAdapter);


        // The switch is set before its listener is attached, so filling in the stored value on the
        // first load sends no request. Later changes call setMessagePhoneIsOpen with the new state
        // and the message's msgId.
        if ("Admin".equals(SpUtil.getString("roleCode"))){
            if (bean.isPhoneIsOpen()){
                showInfoTv.setText("是");
                sw.setChecked(true);
            }else {
                showInfoTv.setText("否");
                sw.setChecked(false);
            }

            sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // The checked state is stored before the request goes out, so the isOpen
                    // callback can label the result and update contacts without a request of its
                    // own.
                    liuopen = isChecked;

                    Map<String, Object> map = new HashMap<>();
                    map.put("phoneIsOpen", isChecked);
                    if (bean.getMsgId() != null && !"".equals(bean.getMsgId())){
                        map.put("msgId",bean.getMsgId());
                    }

                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            new Gson().toJson(map));
                    presenter.setMessagePhoneIsOpen(body);
                }
            });
        }else {
            showRl.setVisibility(View.GONE);
        }

        deptReplyListBeans = articleBeanBaseBean.data.getDeptReplyList();
        // The adapter shows deptReplyListBeans directly, and commentListdata is a separate
        // ArrayList copy made for the comment screen.
        commentListdata = new ArrayList<>(deptReplyListBeans);

        deptadapter = new DeptReplyAdapter(deptReplyListBeans, mContext);
        deptList.setAdapter(deptadapter);

        if (articleBeanBaseBean.data.getDeptReplyList().size() == 0){
            deptLl.setVisibility(View.GONE);
        }
        // Only admins can tap a department reply. showEdit reads the reply at that position from
        // bean when an action is picked, not when the sheet opens.
        if ("Admin".equals(SpUtil.getString("roleCode"))) {
            deptList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    showEdit(position);
                }
            });
        }

    }

    private MsgUserAdapter userAdapter;

    /**
     * A successful acceptance marks MsgActivity for refresh and closes this screen instead of
     * reloading it.
     */
    @Override
    public void showMessageAcceptance() {
        MsgActivity.isfresh = true;
        ToastUtils.show(mContext, "操作成功");
        finish();
    }

    /**
     * This runs after the phone-visibility change succeeds. It relabels the field from liuopen and
     * pushes the same value into the contact list shown below.
     */
    @Override
    public void isOpen() {
        ToastUtils.show(mContext, "操作成功");
        if (liuopen){
            showInfoTv.setText("是");
        }else {
            showInfoTv.setText("否");
        }
        upDeptReList();
    }

    /**
     * Every contact in users gets phoneIsOpen 1 when liuopen is true and 0 otherwise, then the
     * list view is redrawn. Contacts a non-admin had filtered out are not in users, so they are
     * not restored.
     */
    public void upDeptReList(){
        for (int i = 0; i < users.size(); i++){
            users.get(i).setPhoneIsOpen(liuopen ? 1 :0);
        }
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void showArticleError(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The comment screen gets the reply copy plus both ids taken from bean, not from the intent.
     */
    @OnClick(R.id.ping_ll)
    public void onViewClicked() {
        if (bean == null) return;
        Intent intent = new Intent(this, CommentActivity2.class);
        intent.putExtra("data", commentListdata);
        intent.putExtra("msgId", bean.getMsgId());
        intent.putExtra("mhId", bean.getMhId());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen started for a result from the action menu uses request code 1010. Only
        // RESULT_OK from one of them flags MsgActivity for refresh and closes this detail screen;
        // any other result leaves it open.
        if (requestCode == 1010){
            if (resultCode == RESULT_OK) {
                MsgActivity.isfresh = true;
                finish();
            }
        }
    }

    /**
     * This grid adapter shows the picture list. It reads the shared images list by reference, so
     * that list must not change without a notifyDataSetChanged call.
     */
    class PublishFileAdapter extends BaseAdapter {
        private Context context;
        private List<PicBean> data;

        public PublishFileAdapter(Context context, List<PicBean> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public PicBean getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycled cells reuse the ViewHolder kept in the view's tag, so every visibility and
         * background is set on each bind; otherwise a reused cell would keep its previous item's
         * state.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.publish_gridview_item, null);
                holder = new ViewHolder();
                holder.relativeLayout = convertView.findViewById(R.id.root_layout);
                holder.showpic = convertView.findViewById(R.id.pic);
                holder.play_iv = convertView.findViewById(R.id.play_iv);
                holder.see = convertView.findViewById(R.id.see);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // An empty URL loads the local add icon instead of a remote image, and both are
            // center-cropped.
            if (!"".equals(data.get(position).getPic_url())) {
                Glide.with(context).load(data.get(position).getPic_url()).centerCrop().into(holder.showpic);
            } else {
                Glide.with(context).load(R.mipmap.publish_add_icon).centerCrop().into(holder.showpic);
            }

            if (data.get(position).getFlag() == 1){
                holder.play_iv.setVisibility(View.VISIBLE);
            }else {
                holder.play_iv.setVisibility(View.GONE);
            }

            // The eye icon shows whether the item is visible to non-admin users, but only admins
            // see the icon itself.
            if (data.get(position).isVisable()){
                holder.see.setBackground(getResources().getDrawable(R.mipmap.msg_detail_see));
            }else {
                holder.see.setBackground(getResources().getDrawable(R.mipmap.msg_detail_nosee));
            }

            if ("Admin".equals(SpUtil.getString("roleCode"))){
                holder.see.setVisibility(View.VISIBLE);
            }else {
                holder.see.setVisibility(View.GONE);
            }

            holder.play_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            return convertView;
        }

        class ViewHolder {
            RelativeLayout relativeLayout;
            ImageView showpic;
            ImageView play_iv, see;
        }
    }

    /**
     * This adapter shows the video grid and works the same way as PublishFileAdapter. Because
     * videos carry flag 1, every cell here shows the play overlay.
     */
    class PublishFileVedioAdapter extends BaseAdapter {
        private Context context;
        private List<PicBean> data;

        public PublishFileVedioAdapter(Context context, List<PicBean> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public PicBean getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.publish_gridview_item, null);
                holder = new ViewHolder();
                holder.relativeLayout = convertView.findViewById(R.id.root_layout);
                holder.showpic = convertView.findViewById(R.id.pic);
                holder.play_iv = convertView.findViewById(R.id.play_iv);
                holder.see = convertView.findViewById(R.id.see);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            System.out.println(">>> url >>>"+data.get(position).getPic_url() + ">>> isvisible >>>"+data.get(position).isVisable());
            if (!"".equals(data.get(position).getPic_url())) {
                Glide.with(context).load(data.get(position).getPic_url()).centerCrop().into(holder.showpic);
            } else {
                Glide.with(context).load(R.mipmap.publish_add_icon).centerCrop().into(holder.showpic);
            }

            if (data.get(position).getFlag() == 1){
                holder.play_iv.setVisibility(View.VISIBLE);
            }else {
                holder.play_iv.setVisibility(View.GONE);
            }

            if (data.get(position).isVisable()){
                holder.see.setBackground(getResources().getDrawable(R.mipmap.msg_detail_see));
            }else {
                holder.see.setBackground(getResources().getDrawable(R.mipmap.msg_detail_nosee));
            }

            holder.play_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });



            if ("Admin".equals(SpUtil.getString("roleCode"))){
                holder.see.setVisibility(View.VISIBLE);
            }else {
                holder.see.setVisibility(View.GONE);
            }

            return convertView;
        }

        class ViewHolder {
            RelativeLayout relativeLayout;
            ImageView showpic;
            ImageView play_iv, see;
        }

    }

    /**
     * This opens a three-item bottom sheet for one department reply: edit, review, or close. pos
     * indexes bean.getDeptReplyList(), which is the list behind deptList's adapter, so it matches
     * the tapped row.
     */
    private void showEdit(int pos) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle_edit, null);
        TextView edit_tv = contentView.findViewById(R.id.edit_tv);
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DeptEditAct.class);
                // Each reply is passed whole as the "bean" extra to DeptEditAct, and the same is
                // done for DeptShenAct below. The sheet is dismissed after the screen starts.
                intent.putExtra("bean", bean.getDeptReplyList().get(pos));
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });

        TextView shen_tv = contentView.findViewById(R.id.shen_tv);
        shen_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DeptShenAct.class);
                intent.putExtra("bean", bean.getDeptReplyList().get(pos));
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });

        TextView exit_tv = contentView.findViewById(R.id.exit_tv);
        exit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // In this sheet the content view is set after the listeners are wired but before the
        // layout params are read; reading them earlier would get nothing, because the view was
        // inflated without a parent.
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;

        contentView.setLayoutParams(layoutParams);
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
    TypeAdapter typeAdapter;

    /**
     * This builds the operation menu. The texts and image lists are rebuilt on each call according
     * to role, int_flag and bean.getStatus(). A status with no case in the switch leaves the grid
     * empty, and for non-admin users only statuses 5, 9, 30 and 70 add items.
     */
    private void showshai(){

        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle_cz, null);
        bottomDialog.setContentView(contentView);
        GridView gridView = contentView.findViewById(R.id.grid_view);

        texts = new ArrayList<>();
        image = new ArrayList<>();

        // When the list flag is 7, the admin menu offers only the extension review, whatever the
        // status is. Otherwise the menu is chosen by bean.getStatus(); the 操作 button opens it
        // only once bean has arrived.
        if ("Admin".equals(SpUtil.getString("roleCode"))) {
            if (int_flag == 7){
                texts.add("延期审核");
                image.add(R.mipmap.home_admin_hou);
            }else {
                switch (bean.getStatus()){
                    case -1:
                        texts.add("核转留言");
                        image.add(R.mipmap.home_admin_daishenhe);
                        // This toggle label appears in every admin status case listed. The label
                        // names the state the message will move to: "内参" while it is open and "公开"
                        // while it is not.
                        texts.add(isOpen ? "内参" : "公开");
                        image.add(isOpen ? R.mipmap.close_icon : R.mipmap.open_icon);
                        break;
                    case -9:
                        texts.add("核转留言");
                        image.add(R.mipmap.home_admin_daishenhe);
                        texts.add("撤销忽略");
                        image.add(R.mipmap.home_admin_yichexiao);
                        texts.add(isOpen ? "内参" : "公开");
                        image.add(isOpen ? R.mipmap.close_icon : R.mipmap.open_icon);
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        // Here both labels are added before both icons. The order within each list
                        // still matches, so cell 0 pairs "核转留言" with its icon and cell 1 pairs
                        // "忽略留言" with its icon.
                        texts.add("核转留言");
                        texts.add("忽略留言");
                        image.add(R.mipmap.home_admin_daishenhe);
                        image.add(R.mipmap.home_admin_yihuolue);
                        texts.add(isOpen ? "内参" : "公开");
                        image.add(isOpen ? R.mipmap.close_icon : R.mipmap.open_icon);
                        break;
                    case 5:
                        texts.add("撤销留言");
                        image.add(R.mipmap.home_admin_yichexiao);
                        texts.add(isOpen ? "内参" : "公开");
                        image.add(isOpen ? R.mipmap.close_icon : R.mipmap.open_icon);
                        break;
                    case 30:
                        texts.add("审结留言");
                        image.add(R.mipmap.home_admin_hou);
                        texts.add(isOpen ? "内参" : "公开");
                        image.add(isOpen ? R.mipmap.close_icon : R.mipmap.open_icon);
                        break;
                    case 9:
                    case 70:
                        texts.add(isOpen ? "内参" : "公开");
                        image.add(isOpen ? R.mipmap.close_icon : R.mipmap.open_icon);
                        break;
                    case 99:
                        texts.add("续办留言");
                        image.add(R.mipmap.home_admin_daishenhe);
                        texts.add("审改结果");
                        image.add(R.mipmap.home_admin_shengai);
                        texts.add(isOpen ? "内参" : "公开");
                        image.add(isOpen ? R.mipmap.close_icon : R.mipmap.open_icon);
                        break;
                    case 80:
                        texts.add("审结留言");
                        image.add(R.mipmap.home_admin_hou);
                        texts.add("驳回留言");
                        image.add(R.mipmap.home_admin_yichexiao);
                        texts.add(isOpen ? "内参" : "公开");
                        image.add(isOpen ? R.mipmap.close_icon : R.mipmap.open_icon);
                        break;
                }
            }
        }else {
            switch (bean.getStatus()){
                case 30:
                case 70:
                    texts.add("回复留言");
                    texts.add("申请办结");
                    image.add(R.mipmap.home_dept_yihuifu);
                    image.add(R.mipmap.home_dept_yishouli);
                    break;
                case 5:
                    texts.add("受理留言");
                    texts.add("留言转发");
                    image.add(R.mipmap.home_dept_yishouli);
                    image.add(R.mipmap.home_admin_daishenhe);
                    break;
                case 9:
                    texts.add("回复留言");
                    texts.add("申请延期");
                    image.add(R.mipmap.home_dept_yihuifu);
                    image.add(R.mipmap.home_dept_yanqi);
                    break;
            }
        }

        gridView.setAdapter(new WorkGridviewAdapter(mContext, texts, image));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet is dismissed before dispatching, so a confirm dialog or new screen
                // opened below appears on its own.
                bottomDialog.dismiss();

                if ("Admin".equals(SpUtil.getString("roleCode"))) {
                    if ("核转留言".equals(texts.get(position))){
                        // Forwarding needs at least one tag on the message; otherwise a toast asks
                        // for tags first. Status -1 also passes the mhId as "mhid", while other
                        // statuses send only the msgId.
                        if (bean.getTagList().size() > 0){
                            Intent intent = new Intent(mContext, HeForwardActivity.class);
                            intent.putExtra("id", bean.getMsgId());
                            if (bean.getStatus() == -1){
                                intent.putExtra("mhid", bean.getMhId());
                            }
                            startActivityForResult(intent,1010);
                        }else {
                            ToastUtils.show(mContext, "请先设置留言标签后再核转留言");
                        }
                    }else if ("忽略留言".equals(texts.get(position))){
                        Intent intent = new Intent(mContext, IgnoreActivity.class);
                        intent.putExtra("id", bean.getMsgId());
                        startActivityForResult(intent,1010);
                    }else if ("撤销留言".equals(texts.get(position))){
                        final CocoaDialog.Builder builder = new CocoaDialog.Builder(mContext,CocoaDialogStyle.alert);
                        builder.setTitle("确定要撤销核转该信息？");
                        builder.addAction(new CocoaDialogAction("取消",CocoaDialogActionStyle.cancel, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                dialog.dismiss();
                            }
                        }));
                        builder.addAction(new CocoaDialogAction("确定",CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                // Revoking sends the mhI and msgId taken from the intent. An id
                                // missing from the intent is left out of the body, so opening via
                                // aadid alone may send {}.
                                Map<String, Object> map = new HashMap<>();
                                if (mhI != null && !"".equals(mhI)){
                                    map.put("mhId", mhI);
                                }
                                if (msgId != null && !"".equals(msgId)){
                                    map.put("msgId", msgId);
                                }
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                        new Gson().toJson(map));
                                presenter.AuditReject(body);
                                dialog.dismiss();
                            }
                        }));
                        builder.build().show();
                    }else if ("撤销忽略".equals(texts.get(position))){
                        final CocoaDialog.Builder builder = new CocoaDialog.Builder(mContext,CocoaDialogStyle.alert);
                        builder.setTitle("确定要恢复该信息？");
                        builder.addAction(new CocoaDialogAction("取消",CocoaDialogActionStyle.cancel, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                dialog.dismiss();
                            }
                        }));
                        builder.addAction(new CocoaDialogAction("确定",CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                // Restoring an ignored message sends only the intent's msgId.
                                Map<String, Object> map = new HashMap<>();
                                if (msgId != null && !"".equals(msgId)){
                                    map.put("msgId", msgId);
                                }
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                        new Gson().toJson(map));
                                presenter.setRevokeIgnore(body);
                                dialog.dismiss();
                            }
                        }));
                        builder.build().show();
                    }else if ("审结留言".equals(texts.get(position))){
                        // A replyStatus of exactly 0 blocks closing with a toast. Any other value
                        // opens ShenDoActivity with the message's mhId.
                        if (bean.getReplyStatus() == 0){
                            ToastUtils.show(mContext, "存在未审核的部门回复信息，请审核后再审结留言");
                        }else {
                            Intent intent = new Intent(mContext, ShenDoActivity.class);
                            intent.putExtra("id", bean.getMhId());
                            startActivityForResult(intent,1010);
                        }

                    }else if ("驳回留言".equals(texts.get(position))){
                        Intent intent = new Intent(mContext, TurnActivity.class);
                        intent.putExtra("id", bean.getMhId());
                        intent.putExtra("msgid", bean.getMsgId());
                        startActivityForResult(intent,1010);
                    }else if ("审改结果".equals(texts.get(position))){
                        Intent intent = new Intent(mContext, ShenDoActivity.class);
                        intent.putExtra("id", bean.getMhId());
                        intent.putExtra("msgid", bean.getMsgId());
                        startActivityForResult(intent,1010);
                    }else if ("续办留言".equals(texts.get(position))){
                        Intent intent = new Intent(mContext, HeForwardActivity.class);
                        intent.putExtra("id", bean.getMsgId());
                        intent.putExtra("mhid", bean.getMhId());
                        startActivityForResult(intent,1010);
                    }  else if ("延期审核".equals(texts.get(position))){
                        Intent intent = new Intent(mContext, ExtensionStateActivity.class);
                        // The extension review is keyed by the aadid read from the intent, which
                        // is the id that made getData use getMyMessageDetail.
                        intent.putExtra("id", aadid);
                        startActivityForResult(intent,1010);
                    }else if ("内参".equals(texts.get(position)) || "公开".equals(texts.get(position))){
                        final CocoaDialog.Builder builder = new CocoaDialog.Builder(mContext,CocoaDialogStyle.alert);
                        builder.setTitle("确定要操作该信息？");
                        builder.addAction(new CocoaDialogAction("取消",CocoaDialogActionStyle.cancel, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                dialog.dismiss();
                            }
                        }));
                        builder.addAction(new CocoaDialogAction("确定",CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                Map<String, Object> map = new HashMap<>();
                                if (msgId != null && !"".equals(msgId)){
                                    map.put("msgId", msgId);
                                }
                                // The body carries the opposite of the current isOpen. For
                                // example, with isOpen true the label reads "内参" and the request
                                // sends isOpen false.
                                map.put("isOpen", !isOpen);
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                        new Gson().toJson(map));
                                presenter.setMessageIsOpen(body);
                                dialog.dismiss();
                            }
                        }));
                        builder.build().show();
                    }
                }else {
                    if ("回复留言".equals(texts.get(position))){
                        Intent intent = new Intent(mContext, ReplyActivity.class);
                        intent.putExtra("id", bean.getMhId());
                        startActivityForResult(intent,1010);
                    }else if ("申请延期".equals(texts.get(position))){
                        Intent intent = new Intent(mContext, ExtensionActivity.class);
                        intent.putExtra("id", bean.getMhId());
                        startActivityForResult(intent,1010);
                    }else if ("申请办结".equals(texts.get(position))){
                        Intent intent = new Intent(mContext, ShenDoActivity.class);
                        intent.putExtra("id", bean.getMhId());
                        startActivityForResult(intent,1010);
                    }else if ("留言转发".equals(texts.get(position))){
                        Intent intent = new Intent(mContext, ForwardActivity.class);
                        intent.putExtra("id", bean.getMhId());
                        startActivityForResult(intent,1010);
                    }else if ("受理留言".equals(texts.get(position))){
                        final CocoaDialog.Builder builder = new CocoaDialog.Builder(mContext,CocoaDialogStyle.alert);
                        builder.setTitle("确定受理该留言？请不要泄露投诉人姓名、电话等个人信息。");
                        builder.addAction(new CocoaDialogAction("取消",CocoaDialogActionStyle.cancel, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                dialog.dismiss();
                            }
                        }));
                        builder.addAction(new CocoaDialogAction("确定",CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                // Acceptance sends only mhI from the intent, not a JSON body. The
                                // showMessageAcceptance callback then refreshes MsgActivity and
                                // closes this screen.
                                presenter.messageAcceptance(mhI);
                                dialog.dismiss();
                            }
                        }));
                        builder.build().show();

                    }
                }
            }
        });

        TextView exit_tv = contentView.findViewById(R.id.exit_tv);
        exit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // As in the other sheets, the layout params are read after setContentView and only the
        // width is forced to the screen width.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;

        contentView.setLayoutParams(layoutParams);
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    private DeptReplyAdapter deptadapter;

    /**
     * 获取当前编辑锁
     */
    public void getEdit_Lock(){
        // The lock request carries the msgId from the intent. When the getEditLock callback runs,
        // the editor is opened with the loaded bean.
        Map<String, Object> map = new HashMap<>();
        map.put("msgId", msgId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        presenter.getEditLock(body);
    }

    /**
     * The msg argument is not used; reaching this callback is enough to open EditMessageActivity
     * with the current bean. It slides up with the bottom_in animation.
     */
    @Override
    public void getEditLock(String msg) {
        Intent intent = new Intent(mContext,EditMessageActivity.class);
        intent.putExtra("id",bean.getMsgId());
        intent.putExtra("bean",bean);
        startActivity(intent);
        overridePendingTransition(R.anim.bottom_in,R.anim.bottom_silent);
    }

    String dicCode = "";
    @Override
    public void setTpyeData(BaseListBean<TypeBean> messageTypeBeanBaseListBean) {
        typeBeanList = messageTypeBeanBaseListBean.data;
        if (typeBeanList.size() > 0){
            dicCode = typeBeanList.get(0).getDicCode();
        }
        showType();
    }

    private List<TypeBean> typeBeanList;
    private void showType() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle_shai_2, null);
        bottomDialog.setContentView(contentView);
        MyGridView sub_grid = contentView.findViewById(R.id.type_grid);

        // The adapter gets its own copy of typeBeanList, and the click handler reads dicCode from
        // that copy at the tapped position.
        List<TypeBean> beans = new ArrayList<>();
        beans.addAll(typeBeanList);
        typeAdapter = new TypeAdapter(mContext, beans);
        sub_grid.setAdapter(typeAdapter);
        sub_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only moves the highlight and records that cell's dicCode, e.g. tapping
                // position 2 stores beans.get(2).getDicCode(); nothing is sent until the confirm
                // button is pressed.
                typeAdapter.setSeclection(position);
                dicCode = beans.get(position).getDicCode();
                typeAdapter.notifyDataSetChanged();
            }
        });

        // Closing here dismisses the picker without sending anything. The last selection stays in
        // dicCode and becomes the default the next time setTpyeData runs, unless the list is not
        // empty, in which case it is reset to the first entry's code.
        RelativeLayout exit_rl = contentView.findViewById(R.id.exit_rl);
        exit_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        TextView btnClose = contentView.findViewById(R.id.btnClose);
        // Confirm closes the picker and sends the chosen type for this message.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                updateMessageType();
            }
        });

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;

        contentView.setLayoutParams(layoutParams);
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * The body pairs the intent's msgId with dicCode as "msgTypeId", so the type sent is whatever
     * showType last stored.
     */
    public void updateMessageType(){
        Map<String, Object> map = new HashMap<>();
        map.put("msgId", msgId);
        map.put("msgTypeId", dicCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        presenter.updateMessageType(body);
    }

    /**
     * Unlike showMessageAcceptance, this keeps the screen open and reloads it through getData, so
     * the page shows the updated state.
     */
    @Override
    public void showMessageAcceptance2() {
        ToastUtils.show(mContext, "操作成功");
        getData();
    }

}
