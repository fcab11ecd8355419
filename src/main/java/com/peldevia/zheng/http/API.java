/*
 * Declares the app's whole HTTP surface as a Retrofit service: each method of the nested interface
 * names one POST endpoint, and RetrofitService turns the interface into a live client whose calls
 * pass through AddQueryParameterInterceptor before they leave the device. Methods take their input
 * in one of two ways: a RequestBody built by the caller, or form fields that the interceptor
 * re-encodes as JSON. Each result is an RxJava Observable of BaseBean for a single object or
 * BaseListBean for a list. With the RxJava2 call adapter nothing is sent until something
 * subscribes, and each subscription issues its own request.
 */
package com.peldevia.zheng.http;

import com.peldevia.zheng.base.BaseBean;
import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.bean.CityBean;
import com.peldevia.zheng.bean.CommentBean;
import com.peldevia.zheng.bean.CountBean;
import com.peldevia.zheng.bean.DeptBean;
import com.peldevia.zheng.bean.MessageDetai;
import com.peldevia.zheng.bean.MessageDetailBean;
import com.peldevia.zheng.bean.MyComment;
import com.peldevia.zheng.bean.News;
import com.peldevia.zheng.bean.NewsDetail;
import com.peldevia.zheng.bean.Notice;
import com.peldevia.zheng.bean.NoticeStatus;
import com.peldevia.zheng.bean.Reason;
import com.peldevia.zheng.bean.ResonBean;
import com.peldevia.zheng.bean.ScoreBean;
import com.peldevia.zheng.bean.ScoreDeptBean;
import com.peldevia.zheng.bean.SetBean;
import com.peldevia.zheng.bean.StatusBean;
import com.peldevia.zheng.bean.TagDataBean;
import com.peldevia.zheng.bean.ToDeptBean;
import com.peldevia.zheng.bean.Token;
import com.peldevia.zheng.bean.TurnReason;
import com.peldevia.zheng.bean.TypeBean;
import com.peldevia.zheng.bean.User;
import com.peldevia.zheng.bean.WebBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Holds the base address and the endpoint interface, which callers obtain through
 * RetrofitService.getInstance().getApiService(). Methods with no parameter, such as
 * getDepartmentCategory, still issue a POST, for which Retrofit supplies an empty body. That body
 * is neither of the two kinds the interceptor rewrites, so it goes out unchanged apart from the
 * added headers.
 */
public class API {

    /**
     * Default root of every relative path below, used unless the JVM system property api.base.url
     * is set when RetrofitService is first built. Retrofit rejects a base URL whose path does not
     * end in a slash, so any replacement must keep the trailing slash. Paths without a leading
     * slash, such as api/auth/jwt/officelogin, are appended to the base path, while those starting
     * with a slash, such as /api/system/password/changePassword, resolve from the host root. With
     * this value both give the same address, but they would differ if a replacement base carried a
     * path of its own.
     */
    public static final String BASE_URL = "https://api.portal.example/";


    //Retrofit 请求API
    public interface WAZApi {


        //登录方法
        @POST("api/auth/jwt/officelogin")
        Observable<BaseBean<Token>> login(@Body RequestBody body);
        //获取部门类型
        @POST("api/system/dictionary/getDepartmentCategory")
        Observable<BaseListBean<TypeBean>> getDepartmentCategory();
        //获取部门列表
        @POST("api/system/comDepartment/getDepartmentList")
        Observable<BaseListBean<DeptBean>> getDepartmentList(@Body RequestBody body);
        //获取部门列表（根据关键字）
        @POST("/api/system/dictionary/getDepartmentDepId")
        Observable<BaseListBean<DeptBean>> getDepartmentListForKey(@Body RequestBody body);
        //获取流转部门列表（关键字）
        @POST("api/system/dictionary/getAdminDepartmentDepId")
        Observable<BaseListBean<DeptBean>> getAdminDepartmentDepIdForKeyWord(@Body RequestBody body);
        //获取流转部门列表
        @POST("api/system/dictionary/getDepartmentDepId")
        Observable<BaseListBean<ToDeptBean>> getDepartmentDepId(@Body RequestBody body);
        //获取流转部门列表
        @POST("api/system/dictionary/getAdminDepartmentDepId")
        Observable<BaseListBean<ToDeptBean>> getAdminDepartmentDepId(@Body RequestBody body);
        //获取市列表
        @POST("api/system/region/getAllCityAndProvinceList")
        Observable<BaseListBean<CityBean>> getAllCityList();
        @FormUrlEncoded
        @POST("api/system/region/getCountyListByCity")
        Observable<BaseListBean<CityBean>> getCountyListByCity(@Field("cityCode") String cityCode);
        //获取审核状态
        @POST("api/system/dictionary/getApprovalStatus")
        Observable<BaseListBean<StatusBean>> getApprovalStatus();
        //市民的我的页面
        @FormUrlEncoded
        @POST("api/system/user/getUserInfo")
        Observable<BaseBean<User>> getMyInfo(@Field("id") String id);
        //受理信息
        @FormUrlEncoded
        @POST("api/system/messageOpreation/messageAcceptance")
        Observable<BaseBean<MessageDetailBean>> messageAcceptance(@Field("mhId") String mhId);
        //获取忽略理由
        @POST("api/system/dictionary/getIgnoreReason")
        Observable<BaseListBean<Reason>> getIgnoreReason();
        //获取退回理由
        @POST("api/system/dictionary/getRejectReason")
        Observable<BaseListBean<TurnReason>> getRejectReason();
        //获取政民互动类型
        @POST("api/system/dictionary/getMessageTypeList")
        Observable<BaseListBean<TypeBean>> getMessageTypeList();
        //获取转入方式
        @POST("api/system/dictionary/getTransferMode")
        Observable<BaseListBean<TypeBean>> getTransferMode();
        //获取标签列表
        @POST("api/system/tag/getTagList")
        Observable<BaseListBean<TagDataBean>> getTagList(@Body RequestBody body);
        //获取首页列表数据
        @FormUrlEncoded
        @POST("api/system/homePage/getMessageList")
        Observable<BaseListBean<Article>> myProjects(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") int type);
        //修改密码
        @FormUrlEncoded
        @POST("/api/system/password/changePassword")
        Observable<BaseBean<User>> changePassword(@Field("mobilePhone") String mobilePhone,@Field("verifyCode") String verifyCode,@Field("password") String password);
        //忘记密码
        @FormUrlEncoded
        @POST("/api/system/password/forgetPassword")
        Observable<BaseBean<User>> forgetPassword(@Field("mobilePhone") String mobilePhone,@Field("verifyCode") String verifyCode,@Field("password") String password);
        //获取验证码
        @FormUrlEncoded
        @POST("/api/system/sms/sendSMS")
        Observable<BaseBean<User>> getcode(@Field("mobilePhone") String mobilePhone,@Field("smsType") int smsType);
        //快捷登录
        @FormUrlEncoded
        @POST("api/auth/jwt/quickLoginByPhone")
        Observable<BaseBean<User>> quickLoginByPhone(@Field("mobilePhone") String mobilePhone,@Field("verifyCode") String verifyCode);
        //注册用户
        @FormUrlEncoded
        @POST("/api/system/regist/registUser")
        Observable<BaseBean<User>> registUser(@Field("mobilePhone") String mobilePhone,@Field("verifyCode") String verifyCode,@Field("password") String password);
        //退出登录
        @POST("api/system/regist/loginOut")
        Observable<BaseBean<SetBean>> loginOut();
        //获取接收的消息
        @POST("api/system/moveWork/getAcceptMessage")
        Observable<BaseListBean<Article>> getAllMessageList(@Body RequestBody body);
        //获取申请延期
        @POST("api/system/moveWork/getApplyExtensionMessage")
        Observable<BaseListBean<Article>> getApplyExtensionMessage(@Body RequestBody body);
        //获取申请结案
        @POST("api/system/moveWork/getApplyCloseMessage")
        Observable<BaseListBean<Article>> getApplyCloseMessage(@Body RequestBody body);
        //获取未办结的消息
        @POST("api/system/moveWork/getUnfinishedMessage")
        Observable<BaseListBean<Article>> getUnfinishedMessage(@Body RequestBody body);
        //获取已办结的消息
        @POST("api/system/moveWork/getFinishedMessage")
        Observable<BaseListBean<Article>> getFinishedMessage(@Body RequestBody body);
        //获取待分拣的消息
        @POST("api/system/moveWork/getPendingMessage")
        Observable<BaseListBean<Article>> getPendingMessage(@Body RequestBody body);
        //获取回复我的
        @POST("api/system/moveWork/getReplyMessage")
        Observable<BaseListBean<Article>> getReplyMessage(@Body RequestBody body);
        //获取被忽略列表
        @POST("api/system/adminMessage/getAdminIgnoredMessage")
        Observable<BaseListBean<Article>> getAdminIgnoredMessage(@Body RequestBody body);
        //获取退回消息列表
        @POST("api/system/adminMessage/getAdminOriginalMessage")
        Observable<BaseListBean<Article>> getAdminOriginalMessage(@Body RequestBody body);
        //获取超时未回复列表
        @POST("api/system/adminMessage/getAdminAfterMessage")
        Observable<BaseListBean<Article>> getAdminAfterMessage(@Body RequestBody body);
        //对超时未回复列表的筛选
        @POST("api/system/adminMessage/getfilterAdminAfterMessage")
        Observable<BaseListBean<Article>> getfilterAdminAfterMessage(@Body RequestBody body);
        //获取待办结列表
        @POST("api/system/adminMessage/getAdminApprovedMessage")
        Observable<BaseListBean<Article>> getAdminApprovedMessage(@Body RequestBody body);
        //获取已办结列表
        @POST("api/system/adminMessage/getAdminConcludeMessage")
        Observable<BaseListBean<Article>> getAdminConcludeMessage(@Body RequestBody body);
        //获取待受理列表
        @POST("api/system/adminMessage/getAdminAcceptMessage")
        Observable<BaseListBean<Article>> getAdminAcceptMessage(@Body RequestBody body);
        //获取待审核列表
        @POST("api/system/adminMessage/getAdminApplyMessage")
        Observable<BaseListBean<Article>> getAdminApplyMessage(@Body RequestBody body);
        //获取回复待审核
        @POST("api/system/adminMessage/getAdminReplyMessage")
        Observable<BaseListBean<Article>> getAdminReplyMessage(@Body RequestBody body);
        //获取部门已撤销申请列表
        @POST("api/system/adminMessage/getAdminRevokedMessage")
        Observable<BaseListBean<Article>> getAdminRevokedMessage(@Body RequestBody body);
        //获取待接收列表
        @POST("api/system/adminMessage/getAdminPendingMessage")
        Observable<BaseListBean<Article>> getAdminPendingMessage(@Body RequestBody body);
        //对待接收列表的筛选
        @POST("api/system/adminMessage/filterPendingMessager")
        Observable<BaseListBean<Article>> filterPendingMessager(@Body RequestBody body);
        //对接收消息列表的筛选
        @POST("api/system/moveWork/filterMessager")
        Observable<BaseListBean<Article>> filterMessager(@Body RequestBody body);
        //对部门分拣消息列表的筛选
        @POST("api/system/moveWork/filterOriginalMessager")
        Observable<BaseListBean<Article>> filterOriginalMessager(@Body RequestBody body);
        //对待受理消息列表的筛选
        @POST("api/system/moveWork/filterClassIcMessage")
        Observable<BaseListBean<Article>> filterClassIcMessage(@Body RequestBody body);
        //对待审核消息列表的筛选
        @POST("api/system/moveWork/applyFilterMessager")
        Observable<BaseListBean<Article>> applyFilterMessager(@Body RequestBody body);
        //获取部门受理消息列表
        @POST("api/system/adminMessage/getAdminClassIcMessage")
        Observable<BaseListBean<Article>> getAdminClassIcMessage(@Body RequestBody body);
        //获取部门延期消息列表
        @POST("api/system/adminMessage/getAdminUnfinishedMessage")
        Observable<BaseListBean<Article>> getAdminUnfinishedMessage(@Body RequestBody body);
        //获取部门结案消息列表
        @POST("api/system/adminMessage/getAdminFinishedMessage")
        Observable<BaseListBean<Article>> getAdminFinishedMessage(@Body RequestBody body);
        //获取部门回复消息列表
        @POST("api/system/moveWork/getDepMessageQuery")
        Observable<BaseListBean<Article>> getDepMessageQuery(@Body RequestBody body);
        //对部门回复列表的筛选
        @POST("api/system/moveWork/getFilterDepMessageQuery")
        Observable<BaseListBean<Article>> getFilterDepMessageQuery(@Body RequestBody body);
        //获取已发布信息列表
        @FormUrlEncoded
        @POST("api/system/cptMessage/getMyMessageList")
        Observable<BaseListBean<Article>> getMyMessageList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);
        //获取留言回复列表
        @FormUrlEncoded
        @POST("api/system/cptMessage/getMyCommentList")
        Observable<BaseListBean<MyComment>> getMyCommentList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);
        //获取信息的全部评论列表
        @FormUrlEncoded
        @POST("api/system/cptMessage/getAllCommentList")
        Observable<BaseListBean<CommentBean>> getAllCommentList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("msgId") String msgId);
        //获取视频列表
        @FormUrlEncoded
        @POST("api/system/cptMessage/getVideoMessageList")
        Observable<BaseListBean<Article>> getVideoMessageList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);
        //获取用户中心设置详情
        @FormUrlEncoded
        @POST("api/system/user/getUserSet")
        Observable<BaseBean<SetBean>> getUserSet(@Field("userId") String userId);
        //获取评分类型列表
        @POST("api/system/cptScoreTag/getScoreTypeList")
        Observable<BaseBean<ScoreBean>> getScoreTypeList();
        //获取政民互动申请详情
        @POST("api/system/cptMessage/getApplayMessageDetail")
        Observable<BaseBean<MessageDetailBean>> getMyMessageDetail(@Body RequestBody body);
        //获取政民互动申请详情页面
        @POST("api/system/cptMessage/getMoveMessageDetail")
        Observable<BaseBean<MessageDetailBean>> getMessageDetail(@Body RequestBody body);
        //对部门详情的回复评论
        @POST("api/system/cptMessage/publishMessageComment")
        Observable<BaseListBean<Article>> publishMessageComment(@Body RequestBody body);
        //修改留言评论
        @POST("api/system/messageOpreation/updateMessageComment")
        Observable<BaseListBean<Article>> updateMessageComment(@Body RequestBody body);
        //获取申请日期及理由
        @POST("api/system/adminMessage/getApplyDateAndReason")
        Observable<BaseBean<ResonBean>> getApplyDateAndReason(@Body RequestBody body);
        //获取我的通知列表
        @FormUrlEncoded
        @POST("api/system/comNotice/getMyNoticeList")
        Observable<BaseListBean<Notice>> getMyNoticeList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);
        //获取我的通知状态
        @POST("api/system/comNotice/getMyNoticeStatus")
        Observable<BaseBean<NoticeStatus>> getMyNoticeStatus();
        //获取新闻列表
        @POST("api/system/homePage/getNewsList")
        Observable<BaseListBean<News>> getNewsList();
        //获取新闻详情
        @FormUrlEncoded
        @POST("api/system/homePage/getNewsDetail")
        Observable<BaseBean<NewsDetail>> getNewsDetail(@Field("docid") String docid);
        //获取消息详情状态
        @POST("api/system/detailPage/getMessageInfo")
        Observable<BaseBean<MessageDetai>> getMessageInfo(@Body RequestBody body);
        //获取各列表数量
        @POST("api/system/messageOpreation/getListQuantity")
        Observable<BaseBean<CountBean>> getListQuantity();
        //获取审核原信息
        @POST("api/system/messageOpreation/getOriginalMessage")
        Observable<BaseBean<MessageDetailBean>> getOriginalMessage(@Body RequestBody body);
        //忽略信息
        @POST("api/system/messageOpreation/ignoreMessage")
        Observable<BaseBean<Article>> ignoreMessage(@Body RequestBody body);
        //获取留言评论状态
        @POST("api/system/messageOpreation/getMessageCommentStatus")
        Observable<BaseBean<MessageDetailBean>> getMessageCommentStatus(@Body RequestBody body);
        //提交补充信息并保存
        @POST("api/system/messageOpreation/editModifyMsgContent")
        Observable<BaseBean<Article>> editModifyMsgContent(@Body RequestBody body);
        //获取申请信息详情
        @POST("api/system/detailPage/getApplyMessageInfo")
        Observable<BaseBean<MessageDetai>> getApplyMessageInfo(@Body RequestBody body);
        //撤销忽略
        @POST("api/system/messageOpreation/setRevokeIgnore")
        Observable<BaseBean<MessageDetailBean>> setRevokeIgnore(@Body RequestBody body);
        //审核结案驳回
        @POST("api/system/messageOpreation/auditOverReject")
        Observable<BaseBean<Article>> auditOverReject(@Body RequestBody body);
        //信息编辑加锁
        @POST("api/system/messageOpreation/getEdit_Lock")
        Observable<BaseBean<MessageDetailBean>> getEdit_Lock(@Body RequestBody body);
        //审核驳回
        @POST("api/system/messageOpreation/AuditReject")
        Observable<BaseBean<MessageDetailBean>> AuditReject(@Body RequestBody body);
        //审核延期申请
        @POST("api/system/messageOpreation/auditApplyAppDate")
        Observable<BaseBean<MessageDetailBean>> auditApplyAppDate(@Body RequestBody body);
        //核转信息
        @POST("api/system/messageOpreation/nuclearTransferMessage")
        Observable<BaseListBean<Article>> nuclearTransferMessage(@Body() RequestBody body);
        //信息编辑解锁
        @POST("api/system/messageOpreation/getEdit_Unlock")
        Observable<BaseBean<MessageDetailBean>> getEdit_Unlock(@Body RequestBody body);
        //设置信息是否公开
        @POST("api/system/messageOpreation/setMessageIsOpen")
        Observable<BaseBean<MessageDetailBean>> setMessageIsOpen(@Body RequestBody body);
        //修改回复内容
        @POST("api/system/messageOpreation/updateMessageReplyContent")
        Observable<BaseBean<MessageDetai>> updateMessageReplyContent(@Body RequestBody body);
        //获取用户登录信息
        @POST("api/system/moveWork/gerSysUserInfo")
        Observable<BaseBean<User>> gerSysUserInfo();
        //修改用户信息
        @FormUrlEncoded
        @POST("api/system/user/updateUserInfo")
        Observable<BaseBean<SetBean>> upUser(@Field("id") int id,@Field("userName") String userName,@Field("email") String email,@Field("address") String address,@Field("mobilePhone") String mobilePhone);
        //新增 标签页面 添加 标签
        @POST("api/system/tag/addMessageTag")
        Observable<BaseListBean<Article>> addMessageTag(@Body RequestBody body);
        //修改用户信息
        @POST("api/system/moveWork/updateSysUserInfo")
        Observable<BaseBean<SetBean>> updateSysUserInfo(@Body RequestBody body);
        //获取权限
        @POST("api/system/moveWork/getHideAndShow")
        Observable<BaseBean<WebBean>> getHideAndShow();
        //修改密码
        @POST("api/system/password/moveChangePassword")
        Observable<BaseBean<NewsDetail>> moveChangePassword(@Body RequestBody body);
        //申请转交
        @POST("api/system/messageOpreation/setApplyApplication")
        Observable<BaseBean<NewsDetail>> setApplyApplication(@Body RequestBody body);
        //回复信息
        @POST("api/system/messageOpreation/setMessageReply")
        Observable<BaseBean<NewsDetail>> setMessageReply(@Body RequestBody body);
        //转交信息
        @POST("api/system/messageOpreation/setMessageForwarding")
        Observable<BaseBean<NewsDetail>> setMessageForwarding(@Body RequestBody body);
        //申请结案
        @POST("api/system/messageOpreation/setMessageClose")
        Observable<BaseBean<NewsDetail>> setMessageClose(@Body RequestBody body);
        //获取留言回复信息
        @POST("api/system/adminMessage/getAdminMessageCommentList")
        Observable<BaseListBean<CommentBean>> getAdminMessageCommentList(@Body RequestBody body);
        //获取部门评分
        @POST("api/system/messageOpreation/getDepScoreTag")
        Observable<BaseBean<ScoreDeptBean>> getDepScoreTag(@Body RequestBody body);
        //获取管理员评分
        @POST("api/system/messageOpreation/getAdminScoreTag")
        Observable<BaseBean<ScoreDeptBean>> getAdminScoreTag(@Body RequestBody body);
        //设置回复审核状态
        @POST("api/system/messageOpreation/setMessageReplyApproveState")
        Observable<BaseBean<MessageDetai>> setMessageReplyApproveState(@Body RequestBody body);
        //管理员结案
        @POST("api/system/messageOpreation/setConcludeMessageAdmin")
        Observable<BaseBean<MessageDetailBean>> setConcludeMessageAdmin(@Body RequestBody body);
        //修改留言评论状态
        @POST("api/system/messageOpreation/updateMessageCommentStatus")
        Observable<BaseBean<MessageDetai>> updateMessageCommentStatus(@Body RequestBody body);
        //设置手机号是否公开
        @POST("api/system/messageOpreation/setMessagePhoneIsOpen")
        Observable<BaseBean<MessageDetai>> setMessagePhoneIsOpen(@Body RequestBody body);
        //修改信息类型
        @POST("api/system/messageOpreation/updateMessageType")
        Observable<BaseBean<SetBean>> updateMessageType(@Body RequestBody body);
        //隐藏图片和视频
        @POST("api/system/messageOpreation/setHidePictureAndVideo")
        Observable<BaseBean<MessageDetailBean>> setHidePictureAndVideo(@Body RequestBody body);
    }

}
