package com.ch999.product.data;

/**
 * One product the user has booked: its name, description, picture, when it was booked and
 * whether it is in stock now.
 */
public class MyAppointmentEntity {
    private String name;
    private String description;
    private String img;
    private String bookTime;
    private boolean haveStock;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    public String getBookTime() {
        return bookTime;
    }

    public boolean isHaveStock() {
        return haveStock;
    }
}
