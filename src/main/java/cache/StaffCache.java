package cache;

import com.ch999.imjiuji.realm.object.IMStaffInfo;

import java.util.ArrayList;
import java.util.List;

/** The customer-service staff list last fetched, kept in memory; empty until the first fetch. */
public class StaffCache {
    private static final StaffCache instance = new StaffCache();
    private final List<IMStaffInfo> staff = new ArrayList<>();

    public static StaffCache getInstance() {
        return instance;
    }

    public synchronized List<IMStaffInfo> getAll() {
        return new ArrayList<>(staff);
    }

    /** Replaces the list with the fetched one. */
    public synchronized void save(List<IMStaffInfo> list) {
        staff.clear();
        if (list != null) {
            staff.addAll(list);
        }
    }
}
