// Stand-in for the app's server: the signed-in user's transaction history and receipts.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

/**
 * {@code GET v5/transactions?pageNumber=&pageSize=} (pages from 1, newest first),
 * {@code GET v5/transactions/{transactionId}} (the receipt of one of the user's own transactions),
 * {@code POST v5/transactions/{transactionId}/email} (mails the receipt to the user's address) and
 * {@code GET v5/transactions/{transactionId}/pdf} (the receipt as a PDF, Base64 in {@code content}).
 */
final class TransactionsRoutes {

    private TransactionsRoutes() {
    }

    private static final int MAX_PAGE_SIZE = 100;

    static final class TransactionsResponse {
        final List<BackendState.Transaction> transactions;
        final int pageNumber;
        final int pageSize;
        final int totalCount;

        TransactionsResponse(List<BackendState.Transaction> transactions, int pageNumber, int pageSize, int totalCount) {
            this.transactions = transactions;
            this.pageNumber = pageNumber;
            this.pageSize = pageSize;
            this.totalCount = totalCount;
        }
    }

    static final class TransactionAddress {
        final String streetAddress;
        final String city;
        final String stateCode;
        final String postalCode;

        TransactionAddress(String streetAddress, String city, String stateCode, String postalCode) {
            this.streetAddress = streetAddress;
            this.city = city;
            this.stateCode = stateCode;
            this.postalCode = postalCode;
        }
    }

    static final class LineItem {
        final String description;
        final double quantity;
        final double unitPrice;
        final double amount;

        LineItem(String description, double quantity, double unitPrice, double amount) {
            this.description = description;
            this.quantity = quantity;
            this.unitPrice = unitPrice;
            this.amount = amount;
        }
    }

    static final class TransactionDetails {
        final String transactionId;
        final TransactionAddress address;
        final String fuelBrand;
        final String posDatetimeLocal;
        final String cardType;
        final String lastFour;
        final double taxAmount;
        final double totalAmount;
        final double totalDiscount;
        final Double p97Discount;
        final Double otherDiscount;
        final Double fuelPpuDiscountAmount;
        final String priceCurrencyCode;
        final String currencyCode;
        final String currency;
        final List<LineItem> lineItems;
        final String multilineReceiptData;

        TransactionDetails(BackendState.Transaction transaction) {
            boolean fuel = transaction.productName != null;
            double fuelAmount = BackendState.cents(transaction.gallons * transaction.pricePerGallon);
            double discount = fuel ? BackendState.cents(fuelAmount - transaction.totalAmount) : 0.0;
            this.transactionId = transaction.transactionId;
            this.address = new TransactionAddress(transaction.storeAddress, transaction.city, transaction.stateCode,
                    transaction.postalCode);
            this.fuelBrand = transaction.fuelBrand;
            this.posDatetimeLocal = transaction.posDateTimeLocal;
            this.cardType = transaction.cardType;
            this.lastFour = transaction.lastFour;
            // Fuel prices include the taxes.
            this.taxAmount = 0.0;
            this.totalAmount = transaction.totalAmount;
            this.totalDiscount = discount;
            this.p97Discount = discount;
            this.otherDiscount = 0.0;
            this.fuelPpuDiscountAmount = transaction.discountPerGallon;
            this.priceCurrencyCode = transaction.currencyCode;
            this.currencyCode = transaction.currencyCode;
            this.currency = transaction.currency;
            this.lineItems = fuel ? List.of(new LineItem(transaction.productName, transaction.gallons,
                    transaction.pricePerGallon, fuelAmount)) : List.of();
            this.multilineReceiptData = receiptText(transaction, fuelAmount, discount);
        }
    }

    static final class TransactionPdfResponse {
        final String content;

        TransactionPdfResponse(String content) {
            this.content = content;
        }
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.routeSignedIn("GET", "v5/transactions", (request, user) -> {
            Integer pageNumber = number(request.query("pageNumber"));
            Integer pageSize = number(request.query("pageSize"));
            if (pageNumber == null || pageNumber < 1 || pageSize == null || pageSize < 1 || pageSize > MAX_PAGE_SIZE) {
                return fail("error_something_went_wrong");
            }
            List<BackendState.Transaction> all = state.transactionsOf(user.id);
            int from = (int) Math.min((long) (pageNumber - 1) * pageSize, all.size());
            int to = Math.min(from + pageSize, all.size());
            return ok(new TransactionsResponse(all.subList(from, to), pageNumber, pageSize, all.size()));
        });
        server.routeSignedIn("GET", "v5/transactions/{transactionId}", (request, user) -> {
            BackendState.Transaction transaction = state.transaction(request.param("transactionId"));
            if (transaction == null || !transaction.userId.equals(user.id)) return fail("error_something_went_wrong");
            return ok(new TransactionDetails(transaction));
        });
        server.routeSignedIn("POST", "v5/transactions/{transactionId}/email", (request, user) -> {
            BackendState.Transaction transaction = state.transaction(request.param("transactionId"));
            if (transaction == null || !transaction.userId.equals(user.id)) return fail("error_something_went_wrong");
            if (user.email == null || user.email.isBlank()) return fail("error_something_went_wrong");
            state.sendMail(user.email, "Your receipt from " + transaction.storeName,
                    new TransactionDetails(transaction).multilineReceiptData);
            return ok(null);
        });
        server.routeSignedIn("GET", "v5/transactions/{transactionId}/pdf", (request, user) -> {
            BackendState.Transaction transaction = state.transaction(request.param("transactionId"));
            if (transaction == null || !transaction.userId.equals(user.id)) return fail("error_something_went_wrong");
            byte[] pdf = ReceiptPdf.render(Arrays.asList(new TransactionDetails(transaction).multilineReceiptData.split("\n")));
            return ok(new TransactionPdfResponse(Base64.getEncoder().encodeToString(pdf)));
        });
    }

    private static Integer number(String text) {
        try {
            return text == null ? null : Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The paper receipt as the pump or the store's till printed it. */
    private static String receiptText(BackendState.Transaction transaction, double fuelAmount, double discount) {
        StringBuilder text = new StringBuilder()
                .append(transaction.storeName).append('\n')
                .append(transaction.storeAddress).append('\n')
                .append(transaction.city).append(", ").append(transaction.stateCode).append(' ')
                .append(transaction.postalCode).append("\n\n")
                .append(transaction.posDateTimeLocal.replace('T', ' ')).append('\n')
                .append("INVOICE ").append(transaction.invoiceId).append("\n\n");
        if (transaction.productName != null) {
            text.append(String.format(Locale.US, "%-10s %8.3f GAL @ %.3f%n", transaction.productName,
                            transaction.gallons, transaction.pricePerGallon))
                    .append(String.format(Locale.US, "FUEL      %10.2f%n", fuelAmount));
        }
        if (discount > 0) text.append(String.format(Locale.US, "DISCOUNT  %10.2f%n", -discount));
        return text.append(String.format(Locale.US, "TOTAL     %10.2f%n", transaction.totalAmount))
                .append(transaction.cardType).append(" ...").append(transaction.lastFour).toString();
    }
}
