// 后端服务器替身（ReplacementServer）的种子数据：用户、字典、药品、区域、犬舍、犬牌、犬只、领养记录。
package server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

final class SeedData {

    private SeedData() {
    }

    static void load(ReplacementServer s) {
        // 用户 admin / 12345678（保存其MD5）
        s.users.put("admin", ReplacementServer.m("userId", "u1", "username", "admin", "realName", "管理员",
                "password", "25d55ad283aa400af464c76d713c07ad"));

        // 字典
        dict(s, "601", "01", "大型犬", "02", "中型犬", "03", "小型犬");
        dict(s, "604", "01", "黑色", "02", "白色", "03", "棕色", "04", "黄色", "05", "灰色", "06", "黑白", "07", "其他");
        dict(s, "606", "01", "看家", "02", "宠物", "03", "猎犬", "04", "其他");
        dict(s, "617", "01", "中华田园犬", "02", "拉布拉多", "03", "金毛", "04", "德国牧羊犬", "05", "哈士奇",
                "06", "泰迪", "07", "柯基", "08", "边境牧羊犬", "09", "萨摩耶", "10", "其他");
        dict(s, "622", "01", "深埋", "02", "焚烧", "03", "化制");
        dict(s, "628", "01", "喷雾消毒", "02", "熏蒸消毒", "03", "浸泡消毒");
        dict(s, "629", "01", "体内驱虫", "02", "体外驱虫");

        // 药品：01 疫苗，02 消毒，03 驱虫
        med(s, "m01", "84消毒液", "02");
        med(s, "m02", "过氧乙酸", "02");
        med(s, "m03", "戊二醛", "02");
        med(s, "m04", "狂犬疫苗", "01");
        med(s, "m05", "犬四联疫苗", "01");
        med(s, "m11", "阿苯达唑", "03");
        med(s, "m12", "非泼罗尼", "03");

        // 区域与犬舍（犬舍类型 10 隔离 / 20 收容）
        s.areas.put("a001", ReplacementServer.m("areaId", "a001", "areaCode", "A01", "areaName", "A区", "areaType", "01",
                "areaTypeName", "隔离区", "inputTime", "2024-01-01 08:00:00", "photo", s.seedPhoto("a001")));
        s.areas.put("a002", ReplacementServer.m("areaId", "a002", "areaCode", "A02", "areaName", "B区", "areaType", "02",
                "areaTypeName", "收容区", "inputTime", "2024-01-01 08:00:00", "photo", s.seedPhoto("a002")));
        house(s, "h001", "B01", "隔离1号舍", "10", "a001");
        house(s, "h002", "B02", "隔离2号舍", "10", "a001");
        house(s, "h003", "B03", "收容1号舍", "20", "a002");
        house(s, "h004", "B04", "收容2号舍", "20", "a002");

        // 空闲犬牌 3301020011..3301020020（3301020012 为可重用）
        for (int i = 11; i <= 20; i++) {
            String id = "33010200" + i;
            s.brands.put(id, ReplacementServer.m("brandId", id, "brandType", "C", "brandState", i == 12 ? "03" : "01", "dogId", ""));
        }

        // 犬只：各状态若干
        dog(s, "d001", "3301020001", "旺财", "01", "02", "01", "04", "12", "45", 3, "01", "01", "10", "", -1, 9);
        dog(s, "d002", "3301020002", "小白", "09", "02", "02", "02", "15", "50", 2, "02", "02", "10", "", -1, 8);
        dog(s, "d003", "3301020003", "大黄", "01", "01", "01", "04", "25", "60", 4, "01", "01", "20", "h001", 2, 7);
        dog(s, "d004", "3301020004", "黑豆", "06", "03", "02", "01", "5", "28", 1, "02", "02", "20", "h001", 10, 6);
        dog(s, "d005", "3301020005", "豆豆", "07", "03", "01", "03", "10", "30", 2, "01", "02", "30", "h003", 20, 5);
        dog(s, "d006", "3301020006", "花花", "04", "01", "02", "06", "30", "62", 5, "02", "01", "30", "h004", 25, 4);
        dog(s, "d007", "3301020007", "小黑", "01", "03", "02", "01", "8", "30", 3, "01", "02", "40", "", 80, 3);
        dog(s, "d008", "3301020008", "球球", "05", "02", "01", "05", "20", "55", 4, "01", "02", "40", "", 940, 2);
        dog(s, "d009", "3301020009", "阿福", "01", "02", "01", "04", "18", "48", 9, "02", "01", "50", "h003", 40, 1);

        // 领养
        s.adoptors.put("ar01", ReplacementServer.m("adoptorId", "ar01", "adoptorName", "张三", "adoptorGender", "01",
                "adoptorSfzhm", "330102199001011234", "adoptorMobile", "13800000000", "adoptorBirthday", "1990-01-01",
                "adoptorNation", "01", "adoptorAddress", "杭州市上城区", "photos", s.photoList("ar01", 2)));
        s.adoptors.put("ar02", ReplacementServer.m("adoptorId", "ar02", "adoptorName", "李梅", "adoptorGender", "02",
                "adoptorSfzhm", "330106198805051228", "adoptorMobile", "13900000000", "adoptorBirthday", "1988-05-05",
                "adoptorNation", "01", "adoptorAddress", "杭州市西湖区", "photos", s.photoList("ar02", 2)));
        adopt(s, "ad01", "d007", "ar01", 2, "01", "01", "1");
        adopt(s, "ad02", "d008", "ar02", 30, "02", "02", "2");
    }

    private static void dict(ReplacementServer s, String typeId, String... kv) {
        s.dicts.put(typeId, ReplacementServer.names(kv));
    }

    private static void med(ReplacementServer s, String id, String name, String busiType) {
        s.medicines.add(ReplacementServer.m("medicineId", id, "medicineName", name, "busiType", busiType));
    }

    private static void house(ReplacementServer s, String id, String code, String name, String type, String areaId) {
        s.houses.put(id, ReplacementServer.m("houseId", id, "houseCode", code, "houseName", name, "houseType", type,
                "areaId", areaId, "inputTime", "2024-01-01 08:00:00", "photo", s.seedPhoto(id)));
    }

    /** apartDays：隔离开始距今天数（-1 为未隔离）；age：年龄（年）；order：越大越新 */
    private static void dog(ReplacementServer s, String id, String brandId, String name, String breed, String shape,
                            String gender, String color, String weight, String height, int age, String sterilize,
                            String use, String state, String houseId, int apartDays, int order) {
        String input = daysAgo(Math.max(apartDays, 0) + 10 - order, "09:00:00");
        Map<String, Object> d = ReplacementServer.m("dogId", id, "brandId", brandId, "dogName", name, "dogBreed", breed,
                "dogShape", shape, "dogGender", gender, "dogColor", color, "dogWeight", weight, "dogHeight", height,
                "birthDate", ReplacementServer.birthDateOf(age), "dogSterilize", sterilize, "dogUse", use,
                "dogState", state, "houseId", houseId, "apartTime", apartDays < 0 ? "" : daysAgo(apartDays, "10:00:00"),
                "memo", "", "actionPerson", "张三", "inputTime", input, "updateTime", input);
        List<Object> photos = new ArrayList<>();
        String[] types = {"30", "31", "32"};
        for (String t : types) {
            photos.add(ReplacementServer.m("id", id + "p" + t, "photo", s.seedPhoto(id + "-" + t),
                    "photoType", t, "photoBusiType", t));
        }
        d.put("photos", photos);
        List<Object> black = new ArrayList<>();
        if ("d004".equals(id)) {
            black.add("02");
        }
        d.put("blacklist", black);
        s.dogs.put(id, d);
        s.brands.put(brandId, ReplacementServer.m("brandId", brandId, "brandType", "C",
                "brandState", "50".equals(state) ? "04" : "02", "dogId", id));
        s.trail(id, input, "登记", "检疫登记", "我有了自己的电子档案");
        if (apartDays >= 0) {
            s.trail(id, daysAgo(apartDays, "10:00:00"), "隔离", "隔离登记", "我被安排进了隔离犬舍");
        }
        if ("30".equals(state) || "40".equals(state) || "50".equals(state)) {
            s.trail(id, daysAgo(apartDays - 7, "10:00:00"), "收容", "收容登记", "我住进了收容犬舍");
        }
        if ("50".equals(state)) {
            s.trail(id, daysAgo(3, "15:00:00"), "无害化处理", "深埋", "再见了，谢谢你们的照顾");
        }
    }

    private static void adopt(ReplacementServer s, String id, String dogId, String adoptorId, int monthsAgo,
                              String type, String reason, String state) {
        String date = ReplacementServer.dateAgo(Calendar.MONTH, monthsAgo);
        s.adopts.put(id, ReplacementServer.m("adoptId", id, "dogId", dogId, "adoptorId", adoptorId, "adoptDate", date,
                "adoptType", type, "adoptReason", reason, "adoptState", state, "memo", "",
                "brandId", ReplacementServer.str(s.dogs.get(dogId), "brandId"), "photos", s.photoList(id, 2)));
        s.trail(dogId, date + " 10:00:00", "领养", "被" + ReplacementServer.str(s.adoptors.get(adoptorId), "adoptorName")
                + "领养", "我有新家了");
    }

    private static String daysAgo(int days, String time) {
        return ReplacementServer.dateAgo(Calendar.DAY_OF_MONTH, days) + " " + time;
    }
}
