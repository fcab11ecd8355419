/*
 * Loads every tag group from the server and shows them all expanded in an ExpandableListView. The
 * message's current tags come in through the intent and form the starting selection. TagsAdapter
 * reports each tap through onItemClick, which adds the tag to or removes it from result, the list
 * the adapter also received. Saving collects the ids in result and sends them with the message id.
 * On success the screen shows a toast and closes.
 */
package com.peldevia.zheng.module.home;

import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.peldevia.zheng.R;
import com.peldevia.zheng.adapter.OnGridClickListener;
import com.peldevia.zheng.adapter.TagsAdapter;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.bean.TagDataBean;
import com.peldevia.zheng.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 设置标签：tags grouped by category; tapping a tag adds or removes it, saving sets them on the
 * message.
 */
public class SetTagActivity extends BaseActivity<SetTagPresenter> implements ISetTagView, OnGridClickListener {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.expandablelistview)
    ExpandableListView expandablelistview;

    /**
     * The adapter holds this same list instance, so setTags clears and refills it instead of
     * replacing it.
     */
    private final List<TagDataBean> datas = new ArrayList<>();
    /**
     * The currently chosen tags, shared with the adapter. onClick sends exactly what this list
     * holds when save is tapped.
     */
    private List<TagDataBean.TagBean> result;
    private TagsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.set_tag_activity;
    }

    @Override
    protected SetTagPresenter createPresenter() {
        return new SetTagPresenter(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        defaultInit(this, "设置标签", true);
        // This is an unchecked cast of the serialized extra "datas". The result is null if that
        // extra was not passed.
        result = (List<TagDataBean.TagBean>) getIntent().getSerializableExtra("datas");
        adapter = new TagsAdapter(datas, this, this, result);
        expandablelistview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The tag list request carries an empty JSON object as its body.
        presenter.getTagList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"));
    }

    @Override
    public void onItemClick(TagDataBean.TagBean item, boolean isSelected) {
        // isSelected is the state before the tap, so a selected tag is removed and an unselected
        // one is added. List.remove matches by equals.
        if (isSelected) {
            result.remove(item);
        } else {
            result.add(item);
        }
    }

    @OnClick(R.id.right_tv)
    public void onClick() {
        List<Integer> ids = new ArrayList<>();
        for (TagDataBean.TagBean tag : result) {
            // For example, tags with ids 4 and 9 give "tagIds":[4,9], and an empty selection sends
            // [].
            ids.add(tag.getTagID());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("msgId", getIntent().getStringExtra("id"));
        map.put("tagIds", ids);
        presenter.addMessageTag(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)));
    }

    @Override
    public void setTags(List<TagDataBean> tagDataBeans) {
        datas.clear();
        datas.addAll(tagDataBeans);
        adapter.notifyDataSetChanged();
        // Each group is expanded after loading, so all tags are visible without tapping the
        // headers.
        for (int i = 0; i < datas.size(); i++) {
            expandablelistview.expandGroup(i);
        }
    }

    @Override
    public void showSuccess(String msg) {
        ToastUtils.show(mContext, msg);
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
