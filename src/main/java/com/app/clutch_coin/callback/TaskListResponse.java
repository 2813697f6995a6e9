/*
 * Gson model of a task list reply: an int success flag and a data array of TaskItem entries, each
 * with text, an image, point strings, a hint and an input_type number.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TaskListResponse {

    @SerializedName("success")
    private int success;

    @SerializedName("data")
    private List<TaskItem> data;

    public final class TaskItem{
        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("image")
        private String image;

        /**
         * points and pointvalue are separate keys, both kept as Strings, so a JSON number such as
         * 10 is stored as the text "10".
         */
        @SerializedName("points")
        private String points;

        @SerializedName("pointvalue")
        private String pointValue;

        @SerializedName("hint")
        private String hint;

        /**
         * input_type is an int, so a missing key yields 0; what each number means is left to the
         * caller.
         */
        @SerializedName("input_type")
        private int inputType;

        @SerializedName("status")
        private int status;

        public String getId() {
            return id;
        }
        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPoints() {
            return points;
        }

        public String getHint() {
            return hint;
        }

        public int getInputType() {
            return inputType;
        }

        public String getPointValue() {
            return pointValue;
        }
    }


    public List<TaskItem> getData() {
        return data;
    }

}
