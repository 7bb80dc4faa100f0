package com.syrifen.template.util;

public class HtmlUtil {

    // html资讯内容源数据筛选
    public static String deleteStr(String html) {
        // Each pattern removes one declaration, up to its own semicolon. background-color must go
        // first, because color:# also matches inside it.
        return html.replace("<img src=\"/", "<img src=\"http://www.wl890.com/")
                .replace("font-family:&quot;","")
                .replace("text-align:justify;", "")
                .replace("不代表中国物流网(http://www.wl890.com)观点","不代表本平台观点")
                .replace("不代表九州物流网(http://www.wl890.com)观点", "不代表本平台观点")
                .replaceAll("background-color:#[^;]*;", "")
                .replaceAll("color:#[^;]*;", "")
                .replaceAll("text-indent:[^;]*;", "");
    }
}
