package com.sw.part.footprint.model.dto;

/**
 * One reservable slot. Only status 1 may be chosen; 0 is not selectable.
 */
public class TogetherTimetableDTO {
//        joinEndTime	string	结束时间
    public String joinEndTime;
//        status	number	状态  1可选 0不可选
    public int status;
//       joinDate	string	日期
    public String joinDate;
//             joinStartTime	string	开始时间
    public String joinStartTime;
//           id	string	可选时间id
    public String id;

}
