/*
 * Read-only total fee and due amount of a student, both as double values.
 */
package dynamic.school.student.mvvm.model.feeDetails;

/**
 * A student's fees.
 */
public class FeeDetailsModel {

    private double totalFee;
    private double dueAmount;

    public double getTotalFee() {
        return totalFee;
    }

    public double getDueAmount() {
        return dueAmount;
    }
}
