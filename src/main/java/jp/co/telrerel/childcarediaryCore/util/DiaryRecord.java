package jp.co.telrerel.childcarediaryCore.util;

/**
 * Mutable holder for one diary entry with no validation. String fields stay null and category stays 0
 * until set, so callers must handle null.
 */
public class DiaryRecord {

    private int category;
    private String title;
    private String date;
    private String detail;
    private String imagePath;
    private String comment;

    public int getCategory(){
        return category;
    }
    public void setCategory(int category){
        this.category = category;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public String getTitle(){
        return title;
    }
    public void setDate(String date){
        this.date = date;
    }
    public String getDate(){
        return date;
    }
    public void setDetail(String detail){
        this.detail = detail;
    }
    public String getDetail(){
        return detail;
    }
    public void setImagePath(String imagePath){
        this.imagePath = imagePath;
    }
    public String getImagePath(){
        return imagePath;
    }
    public void setComment(String comment){
        this.comment = comment;
    }
    public String getComment(){
        return comment;
    }
}
