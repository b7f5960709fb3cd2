/*
 * Turns the home page's JSON floor list into a flat list of HomeStyleBean items for a multi-type
 * RecyclerView adapter, and getItemType returns each item's style. getBeans walks the array and
 * calls getBean for each floor. getBean can drop floors that the current user's level or crowd
 * excludes, then switches on the floor's "type" to parse "content" into the matching model, which
 * it stores in object. Some types expand into several items, and others derive a new style code
 * from "floorStyleId". parseTheme then copies the floor-wide fields onto every item produced and
 * fills in style where none was set.
 */
package com.ch999.home.model.bean;

import android.content.Context;
import android.text.TextUtils;

import app.userinfo.UserInfoConfig;

import com.ch999.home.model.bean.waterfall.NewMachines;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页楼层式样bean
 */
public class HomeStyleBean implements MultiItemEntity {
    public static final int STYLE_NOMOREDATA = 99999;//没有更多数据
    //=======首页样式,分格的数字，单例为10，例如：
    // 0,1,2---------//10的数字为某个楼层的类型，如样式1,2,3-----------
    // 0,1,2,3,4,5,6,7,8,9-----//个位数则为样式，如十位数的样式中的样式0,1,2,3,4,5,6,7,8,9-----
    public static final int FLOORSTYLE_1 = 10011;//滑动广告位轮播下方为一个盒子，横向滑动，盒子分两部分，上方为标题，返回更多（链接无效）; 下方为内容，类似套餐页广告位式样
    public static final int FLOORSTYLE_2 = 10012;//滑动广告位轮播下方为一个盒子，横向滑动，与上方样式不同的是不显示“高品质原装”、“***起保”字样
    public static final int FLOORSTYLE_3 = 10013;
    public static final int FLOORSTYLE_4 = 10014;//福利购“零元起租”样式
    public static final int FLOORSTYLE_5 = 10015;//横向滑动广告位，样式  FLOORSTYLE_1 的内容
    public static final int FLOORSTYLE_6 = 10016;
    public static final int FLOORSTYLE_7 = 10017;
    public static final int FLOORSTYLE_8 = 10018;
    public static final int FLOORSTYLE_9 = 10019;//黑科技联盟==福利购左右平铺
    public static final int FLOORSTYLE_10 = 100110;
    public static final int FLOORSTYLE_11 = 100111;
    public static final int FLOORSTYLE_12 = 100112;//明星机型固定导航格式专用
    public static final int FLOORSTYLE_13 = 100113;//交通网热卖商品专用
    public static final int FLOORSTYLE_14 = 100114;
    public static final int FLOORSTYLE_15 = 100115;
    public static final int FLOORSTYLE_16 = 100116;
    public static final int FLOORSTYLE_17 = 100117;//精做二手样式==我的二手，轮播图在左，右侧tab显示
    public static final int FLOORSTYLE_19 = 100119;//热门配件3大个数占位宫格
    public static final int FLOORSTYLE_20 = 100120;//热门配件3大个数占位宫格黑样式，样式同19，背景黑色
    public static final int FLOORSTYLE_21 = 100121;
    public static final int FLOORSTYLE_22 = 100122;
    public static final int FLOORSTYLE_23 = 100123;//交通网新样式推荐位
    public static final int FLOORSTYLE_24 = 100124;
    public static final int FLOORSTYLE_26 = 100126;//租赁首页占位模板
    public static final int FLOORSTYLE_27 = 100127;//租赁首页推荐图片跟轮播图模板
    public static final int FLOORSTYLE_28 = 100128;//明星机型通用模板
    /**
     * Upper bound of the raw floorStyleId that getBean accepts for type 2 floors. It is the plain
     * style number, not a full code like the constants above.
     */
    public static final int FLOORSTYLE_MAX = 28;//最大的分格风格值

    public static final int SPRING_FESTIVAL_COUNTDOWN = 1119;//春节倒计时提示

    //style
    public static final int STYLE_SCROLLABLE_ADVS_NEW_NEW = 1;//滑动广告
    public static final int STYLE_SCROLLABLE_ADVS_NEW = 32;//滑动广告

    public static final int STYLE_ACTION = 2;//按钮
    public static final int STYLE_PRODUCT_LIST = 3;//商品列表（上下滑动);
    public static final int STYLE_QIANGGOU = 5;//大牌秒杀
    public static final int STYLE_TOUTIAO_ADV = 6;//头条广告位
    public static final int STYLE_TOUTIAO = 7;//头条新闻广播
    public static final int STYLE_TITLE = 8;//楼层标题类型
    public static final int STYLE_SCROLL_TOPLINE = 12;//首页新闻广播
    public static final int STYLE_ORDERALERT = 14;//售后订单提醒
    public static final int STYLE_RECYCLER_MOBILE = 16;//回收手机信息
    public static final int STYLE_QIANGGOU_RECOMMEND = 17;//大牌秒杀
    public static final int STYLE_ERSHOU_COMMENT = 18;//新版购物点评
    public static final int SCROLL_RENT_PRODUCT = 19;//滚动的商品
    public static final int STYLE_PINTUAN = 21;//拼团
    public static final int STYLE_BARGAIN_LIST = 23;//商品砍价
    public static final int STYLE_BARGAIN_ING = 24;//查看已提交砍价的商品
    public static final int STYLE_RECYCLE_TRADEIN = 27;//回收以旧换新
    public static final int STYLE_RECYCLE_LIST = 28;//回收二次刷机门店介绍
    public static final int STYLE_NEW_PRODUCT = 30;//新版商品
    public static final int STYLE_PRO_ADV = 31;//两个新版单个商品
    public static final int STYLE_TODAY_QIANGGOU = 33;//今日抢购
    public static final int STYLE_HOME_MYMODEL = 34;//新版

    public static final int MY_MODEL_NEW = 29;//新我的机型
    public static final int STYLE_HOME_RENT_PUSH_BUY = 39;//租赁推荐

    public static final int STYLE_GUESS_LIKE = 10;//推荐商品添加无数据的占位图
    public static final int STYLE_GUESS_OPTIMIZE = 11;//猜你喜欢优化

    /**
     * Built for type 11 as the text "1100" plus floorStyleId, so id 0 gives 11000 and id 1 gives
     * 11001; any other id drops the floor.
     */
    public static final int STYLE_GUESS_OPTIMIZE_0 = 11000;//头部样式
    public static final int STYLE_GUESS_OPTIMIZE_1 = 11001;//中部样式

    /**
     * Built for type 31 as the text "3100" plus floorStyleId, so id 0 gives 31000 and id 1 gives
     * 31001.
     */
    public static final int FLOORSTYLE_PROADV_0 = 31000; //一张图样式
    public static final int FLOORSTYLE_PROADV_1 = 31001; //三张图样式


    public static final int STYLE_HOME_RECYCLE_MARKUP = 35;//回收计算价格

    public static final int STYLE_HOME_REPAIR_DETAIL = 38;//维修电话
    public static final int STYLE_HOME_MYMODEL_REPAIR = 37;//维修指南

    public static final int WATER_FALL_LIST = 46;//瀑布流布局主分格

    public static final int STYLE_HOME_NEW_ADVERTISING_FLOOR = 47;//广告楼层
    public static final int STYLE_HOME_NEW_ROTATION_CHART = 48;//精选轮播图
    public static final int STYLE_HOME_NEW_EDITION = 49;//精选新品
    public static final int STYLE_HOME_NEW_PRIRILIX_NEW = 50;//快讯
    public static final int STYLE_HOME_NEW_MAINTENANCE = 51;//购前养护、使用保养、升级扩容
    public static final int STYLE_NEWS_MODULE = 52;//购机指南公共模版

    public static final int STYLE_HOME_VIDEO = 53;//纯视频

    public static final int STYLE_HOME_SMALL_TOP_BANNER = 54;//小Banner

    public static final int STYLE_HOME_MARKETING = 55;//营销模版(xpsf_titlearea_tj，福利购，73大促，前三组营销模版，前三组小需要用scroll/scroll_big传值）
    public static final int STYLE_HOME_MARKETING_XPSF = 56;//营销模版 -> 新品首发ng_titlearea_activity2
    public static final int STYLE_HOME_MARKETING_RTHD = 57;//营销模版 -> 热推活动享受优惠 ng_titlearea_promotion
    public static final int STYLE_HOME_MARKETING_NEW = 58;//营销模板4 -> xpsf_titlearea_xgjx

    public static final int STYLE_NEW_USER_DISCOUNT = 62;//新用户25折钢化膜无忧，回收专场
    public static final int STYLE_QIANGGOU_NEW = 60;//极速抢购

    public static final int STYLE_MEMBER_CARD = 65;//会员
    public static final int STYLE_SELL_PAD_RECYCLE = 66;//U卖/回收楼层

    /**
     * Also the style parseTheme gives to items split out of an expanded floor, that is type 3
     * products and type 46 items whose style is still 0.
     */
    public static final int STYLE_HOME_RECOMMENDED_PRODUCT = 999;//新版二次刷机

    public static final int STYLE_HOME_NEW_ONE_SUPERIOR_PRODUCT = 995;//新版一个优选商品+下面一个双列商品

    public static final int STYLE_NEWS_MODULE_SUB = 994;//购机指南公共模版里面的banner部分

    public static final int STYLE_HOME_NEW_USED_GOODIES = 996;//二手优选

    public static final int STYLE_HOME_NEW_PRODUCT_FLOW = 997;//一人拿货，全店免费

    public static final int STYLE_QIANGOU_PROCUT = 998;//二次刷机，官翻， 全新机型。 商品

    public static final int STYLE_HOME_PARTNERS = 40;//首页金刚位 模版

    public static final int STYLE_HOME_REPAIR_DATA = 41;//首页维修金刚位 模版

    public static final int SYTLE_HOME_GROUPING = 43;//组合套餐

    public static final int STYLE_HOME_TOP_BANNER = 44;//新头图

    public static final int STYLE_HOME_NEW_RECOMMENDED = 45;//首页推荐 模版

    public static final int DEFAULT_PADDING = 10;

    /**
     * Raw floor type from JSON. For type 3 product items it stays 3 while style becomes 999.
     */
    public int type;//区分楼层类型，bannar、按钮、商品等
    /**
     * Returned by getItemType. parseTheme fills it only while it is still 0, so a style that is
     * already set is kept.
     */
    public int style;//样式
    public String title;//标题
    public boolean hasInterval;
    /**
     * The runtime class depends on type, for example a product list, a MyBargainModelBean, or a
     * nested HomeStyleBean list for types 55 and 58. It is null for types 65 and 1119.
     */
    public Object object;//模板数据
    public String backgroundColor;//背景色
    public String backgroundPicture;//背景图
    /**
     * Set to true on each per-product item split out of a type 3 floor.
     */
    public boolean isDecoration = false;//分格
    public boolean showNoMore = true;
    /**
     * Taken from the floor JSON only when empty, so the random id already on a type 3 product item
     * is kept.
     */
    public String id; //组件id（本地控制）
    public String localAdId; // 本地留出来的广告id
    /**
     * Raw floorStyleId text copied by parseTheme, such as "5", not the derived style code.
     */
    public String floorStyleId;//分格风格(10用来区分模板楼层，个位数是分格的风格)
    public boolean isOver;//最后一条数据（微商城用于标记是否为最后一条数据）

    /**
     * Copied from getBean's argument. Items nested under types 55 and 58 are always parsed with
     * false.
     */
    public boolean isCacheData = false; //是否是缓存数据

    /**
     * 提供给recyclerview判断分格
     */
    @Override
    public int getItemType() {
        // After getBean this is the floor type or a code derived from it, such as 10015 for a type
        // 2 floor with floorStyleId 5.
        return style;
    }

    /**
     * Concatenates the items returned for every floor, in order. A floor for which getBean returns
     * null adds nothing, and a null array gives an empty list. A non-object entry yields a null
     * JSONObject, which getBean's catch turns into null.
     */
    public static List<HomeStyleBean> getBeans(Context context, JSONArray array, boolean limitCheck, boolean isCacheData) {
        List<HomeStyleBean> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                List<HomeStyleBean> bean = getBean(context, array.optJSONObject(i), limitCheck, isCacheData);
                if (bean != null) list.addAll(bean);
            }
        }
        return list;
    }

    /**
     * Returns a non-empty list of items for one floor, or null when the floor is filtered out, has
     * an unknown type or an unsupported floorStyleId, or any parsing step throws.
     */
    public static List<HomeStyleBean> getBean(Context context, JSONObject o, boolean limitCheck, boolean isCacheData) {
        try {
            ArrayList<HomeStyleBean> list = new ArrayList<>();
            HomeStyleBean b = new HomeStyleBean();
            b.isCacheData = isCacheData;
            // optInt gives 0 for a missing or non-numeric type; 0 matches no case, so the floor is
            // dropped.
            int type = o.optInt("type");
            b.type = type;
            // A missing limitType reads as 0, so the level check is the default. Any value other
            // than 0 or 1 skips filtering.
            int limitType = o.optInt("limitType"); //0等级，1人群，具体哪个字段有值看对应的字段

            //返回null是为了数据解析到这个类型时直接跳出，不加入到list
            if(limitCheck) {
                //1、有这个limtType参数且为1，且当前用户不在当前人群，不加载这类型数据
                if (limitType == 0) {
                    // Allowed levels arrive as comma-separated text, such as "1,3". With a stored
                    // user level of "2" the floor is dropped, while an empty list or an empty
                    // stored level lets it through. Matching is exact string equality, so spaces
                    // around commas prevent a match.
                    String str = o.optString("level"); //有值时才进行判断，需要进行和当前用户进行对比，不在这批人则不加载数据
                    if (!StringUtils2.isEmpty(str)) {
                        String userLevel = PreferenceHelper.getInstance(context).getString("userlevel");
                        if (!StringUtils2.isEmpty(userLevel) && !Arrays.asList(str.split(",")).contains(userLevel)) {
                            return null;
                        }
                    }
                } else if (limitType == 1) {
                    String crowd = o.optString("crowdIds");
                    // UserInfoConfig decides membership from the raw crowdIds text, and a false
                    // result drops the floor.
                    if (!UserInfoConfig.isInCrowd(crowd)) {
                        //不在当前人群，不加载这个分格
                        return null;
                    }
                }
            }

            // Null when content is missing or is not an array. Cases that read content as an
            // object or as text use their own accessors instead.
            JSONArray array = o.optJSONArray("content");
            switch (type) {
                case 11://猜你喜欢(文档中的props字段)
                    int floorStyleId = o.optInt("floorStyleId");
                    // Id 0 stores a list from the content array, and id 1 stores a single bean
                    // parsed from the same array.
                    if (floorStyleId == 0) {
                        b.object = HomeOptimizeBean.getArrayBean(array);
                    } else if (floorStyleId == 1) {
                        b.object = HomeOptimizeBean.getBean(array);
                    } else
                        return null;

                    type = Integer.parseInt("1100" + floorStyleId);
                    break;
                case 2://楼层分格，个位数为分格的风格
                    int floorStyleNum = o.optInt("floorStyleId");
                    // Accepts 1 to FLOORSTYLE_MAX except 18. For example, floorStyleId 12 becomes
                    // Integer.parseInt("100112"), which equals FLOORSTYLE_12.
                    if (floorStyleNum >= 1 && floorStyleNum <= FLOORSTYLE_MAX && floorStyleNum != 18) {
                        b.object = CommonProductBean.getList(array);
                        type = Integer.parseInt("1001" + floorStyleNum);
                    } else {
                        return null;
                    }
                    break;
                case 3://商品列表，每个商品单独成一项
                    // Adds one item per product straight into list. b is then left unused, and the
                    // loop at the end themes each product item with style 999 instead of 3.
                    parseRecommendedProduct(array, list, type);
                    break;
                case 10: //推荐商品逻辑
                case 19://滚动商品
                    b.object = CommonProductBean.getList(array);

                    break;
                case 30://新版商品
                case 66://新版商品 楼层 ，有分格
                case 32://广告2新样式
                    b.object = CommonProductBean.getList(array);
                    break;
                case 62://新用户25折钢化膜无忧，回收专场
                    b.object = CommonProductBean.getList(array);
                    break;
                case 5://抢购
                case 17://大牌秒杀
                    // These two types read content as a JSON object rather than an array.
                    b.object = QiangGouBean.getBeans(o.optJSONObject("content"));
                    break;
                case 33:// 今日抢购
                case 60://极速抢购
                    b.object = HomeTodayRushBean.getBean(getContentString(o));
                    break;
                case 39://租赁
                    b.object = HomeRentPushbuyBean.getBean(getContentString(o));
                    break;
                case 6://头条广告位	PS:该分格用于ios端审核,新增，客户端无法编辑
                    b.object = ToutiaoBean.getBeans(getContentString(o));
                    break;
                case 65://会员 => 改版极速抢购后立即购买
                case 1119:
                    // These floors carry no model, but the item is still added, with a null
                    // object.
                    b.object = null;
                    break;
                case 54: //小Banner
                    b.object = CommonProductBean.getList(array);
                    break;
                case 52:// 购机指南公共模版
                case 7://头条新闻列表	PS前端可编辑，标题是融合滚动新闻分格的标题和描述，站点取新闻站点，分类广告，天气默认不能动，更多无法使用
                    b.object = NewHeadLineData.getBean(getContentString(o));
                    break;
                case 56://新品首发
                case 57://热推活动享受优惠
                    b.object = CommonProductBean.getList(array);
                    break;
                case 1: //滑动广告位轮播下方为一个盒子，横向滑动，盒子分两部分，上方为标题；下方为内容，类似套餐页广告位式样
                    b.object = CommonProductBean.getList(array);
                    break;
                case 45: //首页推荐
                    b.object = HomeOptimizeBean.getArrayBean(array);
                    break;
                case 14://订单提醒
                    b.object = OrderContent.getList(array);
                    break;
                case 16://回收手机
                    b.object = RecyclerMobileBean.getList(array);
                    break;
                case 18://新版购物点评
                    // Reads the array under "content".
                    b.object = ErShouCommentBean.getList(array);
                    break;
                case 12: //公告
                    b.object = ScrollNewsBean.getList(array);
                    break;
                case 21://拼团
                    b.object = PintuanProductBean.getList(array);
                    break;
                case 23://商品砍价
                    b.object = BargainProductBean.getList(array);
                    break;
                case 24://查看已提交砍价的商品
                    // The more-title, more-link and title image come from fixed values in code;
                    // only the bargain list comes from content.
                    MyBargainModelBean mb = new MyBargainModelBean();
                    mb.setMoreTitle("查看更多");
                    mb.setMoreLink("https://m.shop.example/cutprice/mycut");
                    mb.setTitleImage("https://img.shop.example/newstatic/1381/012f10e500ad3af5.png");
                    mb.setMyBargainList(BargainProductBean.getList(array));
                    b.object = mb;
                    break;
                case 27: //以旧换新
                    b.object = RecycleFloorBean.getRecycleTradeIn(array);
                    break;
                case 28: //回收门店介绍
                    b.object = RecycleFloorBean.getRecycleList(array);
                    break;
                case 31: //新版猜你喜欢，有上下2个推荐位
                    int floorStyle = o.optInt("floorStyleId");
                    // Only floorStyleId 0 or 1 is accepted, and the style is derived by the same
                    // text concatenation.
                    if (floorStyle >= 0 && floorStyle <= 1) {
                        b.object = CommonProductBean.getList(array);
                        type = Integer.parseInt("3100" + floorStyle);
                    } else {
                        return null;
                    }
                    break;
                case 29://我的机型----> 加联动优惠
                case 34://我的机型
                    b.object = HomeMyModeNewBean.getListWithCoupon(array);
                    break;
                case 35: //回收计算价格
                    b.object = HomeRecycleMarkupBean.getBean(getContentString(o));
                    break;
                case 38: //维修电话(二人转个人中心楼层)
                case 37: //维修指南(二人转个人中心楼层)
                    b.object = HomeMyModelRepairBean.getBean(array);
                    break;
                case 40: //首页金刚位 模版
                case 41: //首页维修金刚位 模版
                    b.object = CommonProductBean.getList(array);
                    break;
                case 43: //组合套餐
                    b.object = GroupingFloorBean.Companion.parseJson(getContentString(o));
                    break;
                case 44: //新头图
                    b.object = CommonProductBean.getList(array);
                    break;
                case 46: //瀑布流布局主分格
                    // The waterfall parser may append ready-made items to list. If it adds none,
                    // the floor falls back to one item holding an optimize list. Otherwise b is
                    // set to null so that only the appended items are returned.
                    NewMachines.Companion.parseWaterfalllist(array, list);
                    if (list.isEmpty()) {
                        b.object = HomeOptimizeBean.getArrayBean(array);
                    } else {
                        b = null;
                    }
                    break;
                case 48://精选轮播图
                    b.object = CommonProductBean.getList(array);
                    break;
                case 49: //精选新品
                    b.object = NewMachines.Companion.parseJsonToContent(getContentString(o));
                    break;
                case 55: //营销模版
                    // Parses the content array as a nested floor list, recursively. Filtering is
                    // off and the cache flag is false whatever this floor's arguments were.
                    // Children are themed from their own JSON.
                    b.object = getBeans(context, array, false, false);
                    break;
                case 58: //营销模板4
                    b.object = getBeans(context, array, false, false);
                    break;
                default:
                    return null;
            }

            // An empty list means this is a single-item floor, so b receives the theme and style.
            // A type 3 floor with no products also ends here and yields one type 3 item with a
            // null object.
            if (list.isEmpty()) {
                parseTheme(b, o, type);
                if (b != null)
                    list.add(b);
            } else {
                // Style 999 reaches only items whose style is still 0; id and title reach only
                // items where they are empty.
                for (HomeStyleBean st : list) {
                    parseTheme(st, o, STYLE_HOME_RECOMMENDED_PRODUCT);
                }
            }

            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * optString gives an empty string for a missing key, and the JSON text for an object or array
     * value, which the string-based parsers then read.
     */
    private static String getContentString(JSONObject o) {
        return o.optString("content");
    }

    /**
     * Always overwrites hasInterval, floorStyleId, the background fields and isOver; missing keys
     * give false or empty text. Style, id and title are kept when already set. A null item is
     * ignored.
     */
    private static void parseTheme(HomeStyleBean b, JSONObject jsonObject, int type) {
        if (b == null) return;

        b.hasInterval = jsonObject.optBoolean("hasInterval");
        if (b.style == 0) {
            b.style = type;
        }
        b.floorStyleId = jsonObject.optString("floorStyleId");
        b.backgroundPicture = jsonObject.optString("backgroundPicture");
        b.backgroundColor = jsonObject.optString("backgroundColor");
        if (TextUtils.isEmpty(b.id)) {
            b.id = jsonObject.optString("id");
        }
        if (TextUtils.isEmpty(b.title)) {
            b.title = jsonObject.optString("title");
        }
        b.isOver = jsonObject.optBoolean("isOver");
    }

    /**
     * Each item holds one CommonProductBean and the given floor type, and its style is left at 0
     * so parseTheme sets it later. Ids are random integers written as text, drawn from a new
     * Random each time and not checked for uniqueness.
     */
    private static void parseRecommendedProduct(JSONArray jsonArray, ArrayList<HomeStyleBean> list, int type) {
        List<CommonProductBean> beanList = CommonProductBean.getList(jsonArray);
        for (CommonProductBean bean : beanList) {
            HomeStyleBean style = new HomeStyleBean();
            style.id = String.valueOf(new Random().nextInt());
            style.isDecoration = true;
            style.object = bean;
            style.type = type;
            list.add(style);
        }
    }

    /**
     * Chainable setters return this, so one bean can be configured in a single expression.
     */
    public HomeStyleBean setStyle(int style) {
        this.style = style;
        return this;
    }

    public HomeStyleBean setObject(Object object) {
        this.object = object;
        return this;
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException on unboxing.
     */
    public HomeStyleBean setDecoration(Boolean decoration) {
        isDecoration = decoration;
        return this;
    }
}
